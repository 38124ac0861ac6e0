package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The unread state of the user messages. No field is read by the app yet.
 */
public class MessageStateBean implements Serializable {
}
