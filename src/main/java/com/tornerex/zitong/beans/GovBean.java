package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a government (or towns) channel's news, and how many pages there are.
 */
public class GovBean implements Serializable {
    private List<NewsItem> newsList;
    private int pageAll;

    public List<NewsItem> getNewsList() {
        return newsList;
    }

    public int getPageAll() {
        return pageAll;
    }
}
