package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One message of a live chat. No field is read by the app yet.
 */
public class ChatItem implements Serializable {
}
