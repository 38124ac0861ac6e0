package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A page of user messages. No field is read by the app yet.
 */
public class MessageListVo implements Serializable {
}
