package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The subscribe state of a live. No field is read by the app yet.
 */
public class FScribeState implements Serializable {
}
