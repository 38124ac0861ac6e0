package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * One entry of a view-count request: the id of a news item and its count type ("0", "1" or "10").
 */
public class NewsIdBean implements Serializable {
    private String id;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
