package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One message of a live chat: who wrote it, what and when.
 */
public class ChatItem implements Serializable {
    private String userName;
    private String content;
    private String chatTime;

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getChatTime() {
        return chatTime;
    }
}
