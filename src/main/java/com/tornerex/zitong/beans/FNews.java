package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The detail of a news item. No field is read by the app yet.
 */
public class FNews implements Serializable {
}
