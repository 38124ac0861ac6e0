package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Full-text search result. Each list may be null when the server has no hit of that kind.
 */
public class SearchResult implements Serializable {
    /**
     * Anchors (hosts).
     */
    private List<AFileItem> anchorList;
    /**
     * Lives.
     */
    private List<LiveItem> liveList;
    /**
     * News.
     */
    private List<NewsItem> newsList;
    /**
     * Topics (specials).
     */
    private List<TopicItem> specialList;

    public List<AFileItem> getAnchorList() {
        return anchorList;
    }

    public List<LiveItem> getLiveList() {
        return liveList;
    }

    public List<NewsItem> getNewsList() {
        return newsList;
    }

    public List<TopicItem> getSpecialList() {
        return specialList;
    }
}
