package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A date that has news. No field is read by the app yet.
 */
public class NewsDate implements Serializable {
}
