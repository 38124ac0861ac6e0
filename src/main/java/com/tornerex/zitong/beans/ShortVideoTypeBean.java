package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A short-video channel; channelId is the node id of its videos.
 */
public class ShortVideoTypeBean implements Serializable {
    private String channelId;
    private String channelName;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
