/*
 * Wraps the list of ShortVideoTypeBean channels under one channel field, with a plain getter and
 * setter.
 */
package com.tornerex.zitong.beans;

import java.util.List;

public class ShortVideoTypeVo {
    private List<ShortVideoTypeBean> channel;

    public List<ShortVideoTypeBean> getChannel() {
        return channel;
    }

    public void setChannel(List<ShortVideoTypeBean> channel) {
        this.channel = channel;
    }
}
