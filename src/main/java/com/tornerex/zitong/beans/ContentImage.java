package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * An image picked for upload. No field is read by the app yet.
 */
public class ContentImage implements Serializable {
}
