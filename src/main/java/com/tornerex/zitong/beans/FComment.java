package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One comment on a news item or a report: who wrote it, the text and when.
 */
public class FComment implements Serializable {
    private String commentId;
    private String userName;
    private String userAvatar;
    private String content;
    /** yyyy-MM-dd HH:mm:ss */
    private String createTime;

    public String getCommentId() {
        return commentId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
