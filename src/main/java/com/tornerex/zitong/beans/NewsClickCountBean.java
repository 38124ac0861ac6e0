package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The view count of one news item, in the order of the ids asked for.
 */
public class NewsClickCountBean implements Serializable {
    private String id;
    private int views;

    public String getId() {
        return id;
    }

    public int getViews() {
        return views;
    }
}
