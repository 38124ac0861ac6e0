package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The latest app version. No field is read by the app yet.
 */
public class FVersionInfo implements Serializable {
}
