package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One comment on a news item or a report: who wrote it, the text and when.
 */
public class FComment implements Serializable {
    private String userName;
    private String content;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
