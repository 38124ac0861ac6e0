package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The detail of a live. No field is read by the app yet.
 */
public class FLive implements Serializable {
}
