package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The high-rise (leaders) list. No field is read by the app yet.
 */
public class HighRiseBean implements Serializable {
}
