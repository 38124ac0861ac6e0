package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * The detail of a live: its title, intro, start ("yyyy-MM-dd HH:mm:ss"), source, picture and
 * stream, whether it is on now, and its read and up-vote counts.
 */
public class FLive implements Serializable {
    private String liveId;
    private String title;
    private String intro;
    private String liveTime;
    private String source;
    private String liveImg;
    private String liveUrl;
    private boolean isLiving;
    private int readCount;
    private int upCount;

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getSource() {
        return source;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public boolean isLiving() {
        return isLiving;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getUpCount() {
        return upCount;
    }
}
