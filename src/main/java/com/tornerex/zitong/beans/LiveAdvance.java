package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The advance (preview) configuration of a live. No field is read by the app yet.
 */
public class LiveAdvance implements Serializable {
}
