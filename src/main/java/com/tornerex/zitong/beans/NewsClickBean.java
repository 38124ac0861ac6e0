package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The click count of a news item or live. No field is read by the app yet.
 */
public class NewsClickBean implements Serializable {
}
