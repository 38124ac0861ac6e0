package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One record of an integral (points) exchange order. No field is read by the app yet.
 */
public class ConvertRecordBean implements Serializable {
}
