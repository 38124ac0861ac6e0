/*
 * Pairs the news of one page, in content, with totalPages, the number of pages the server reports.
 */
package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the latest subscription-account news.
 */
public class SubscriptionNoNewsList implements Serializable {
    private List<NewsItem> content;
    private int totalPages;

    public List<NewsItem> getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
