package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The high-rise (leaders) channel's news, all of it.
 */
public class HighRiseBean implements Serializable {
    private List<NewsItem> newsList;

    public List<NewsItem> getNewsList() {
        return newsList;
    }
}
