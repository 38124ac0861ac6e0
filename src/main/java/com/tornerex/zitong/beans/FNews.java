/*
 * Holds the full detail of one news item and exposes every field through a getter, with no
 * setters, so a screen reads it as one unchanged snapshot. It does not implement IListShowData, so
 * it cannot stand in for a list row the way the list beans do.
 */
package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of a news item: what its list row has, plus its source, body (HTML), media, editor,
 * counts and the vote it may carry.
 */
public class FNews implements Serializable {
    private String newsId;
    private String nodeId;
    private String newsTitle;
    /** 1 graphic, 2 audio, 3 video, as TopicItem.getTypeStrRes. */
    private int newsType;
    private String newsSource;
    private String pubTime;
    private int readCount;
    private String newsImage;
    private String newsContent;
    private String newsMediaUrl;
    /**
     * The media length is kept as text, not a number, so any arithmetic on it needs parsing first.
     */
    private String newsMediaLength;
    private String newsEditor;
    private int commentCount;
    private int upCount;
    private String voteTitle;
    /**
     * Null unless options were set; this class never substitutes an empty list.
     */
    private List<VoteOption> voteOptions;

    public String getNewsId() {
        return newsId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public int getNewsType() {
        return newsType;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public String getPubTime() {
        return pubTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getNewsMediaUrl() {
        return newsMediaUrl;
    }

    public String getNewsMediaLength() {
        return newsMediaLength;
    }

    public String getNewsEditor() {
        return newsEditor;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getUpCount() {
        return upCount;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public List<VoteOption> getVoteOptions() {
        return voteOptions;
    }
}
