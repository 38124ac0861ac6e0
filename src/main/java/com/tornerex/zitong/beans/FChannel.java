package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A TV or radio channel. liveProgrammeList is the url of its programme list, liveUrl its stream.
 */
public class FChannel implements Serializable {
    private String channelName;
    private String channelImage;
    private String liveProgrammeList;
    private String liveUrl;

    public String getChannelName() {
        return channelName;
    }

    public String getChannelImage() {
        return channelImage;
    }

    public String getLiveProgrammeList() {
        return liveProgrammeList;
    }

    public String getLiveUrl() {
        return liveUrl;
    }
}
