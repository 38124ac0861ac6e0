package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A topic (专题) as getTopicList answers it: its title and image, the count of its comments, its
 * sub-topics (each a page of news) and, for a topic without sub-topics, its own news.
 */
public class TopicVo implements Serializable {
    private String topicId;
    private String topicTitle;
    private String topicImage;
    private int commentCount;
    private List<TopicSubBean> subTopicList;
    private List<NewsItem> newsList;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicImage() {
        return topicImage;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<TopicSubBean> getSubTopicList() {
        return subTopicList;
    }

    public List<NewsItem> getNewsList() {
        return newsList;
    }
}
