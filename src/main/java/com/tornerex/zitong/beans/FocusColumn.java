package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A channel (column) of a flat channel list. channelType picks the page kind and is compared
 * as a string; subChannelType picks the section a sub-column feeds (0 adverts or subscription
 * types, 1 banner, 3 live, 4 popular, 5 special area, 6 24-hour news, ...). channelId is numeric.
 * isChoice is set by the column chooser.
 */
public class FocusColumn implements Serializable {
    private int channelId;
    /** The channelId of the column this one sits under, 0 at the top. */
    private int parentId;
    private String channelName;
    private String channelType;
    private int subChannelType;
    private String channelUrl;
    private String smallImage;
    private boolean isChoice;

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public int getSubChannelType() {
        return subChannelType;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public int getParentId() {
        return parentId;
    }
}
