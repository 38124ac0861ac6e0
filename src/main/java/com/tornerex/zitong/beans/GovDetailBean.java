package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The detail of a government organisation. No field is read by the app yet.
 */
public class GovDetailBean implements Serializable {
}
