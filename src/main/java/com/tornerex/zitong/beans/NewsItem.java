package com.tornerex.zitong.beans;

/**
 * The news item of the feeds, lists and holders. It carries every TopicItem field (newsId,
 * newsTitle, newsImage, newsType, newsUrl, pubTime, ...) and adds the ids and counts below.
 */
public class NewsItem extends TopicItem {
    /**
     * Id of the news as its url knows it; the view counts of most news types are asked for
     * and matched on this id rather than on newsId.
     */
    private String urlNewsId;
    /**
     * View count, filled in from NewsClickCountBean.views after the list arrives.
     */
    private int readCount;
    /**
     * Like (digg) count of a short video.
     */
    private int countDigg;
    /**
     * Url of the audio or video that an audio or video item plays.
     */
    private String newsMediaUrl;

    public String getNewsMediaUrl() {
        return newsMediaUrl;
    }

    public String getUrlNewsId() {
        return urlNewsId;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getCountDigg() {
        return countDigg;
    }
}
