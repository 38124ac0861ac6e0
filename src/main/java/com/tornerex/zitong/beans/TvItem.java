package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the TV section. type picks the page (1 TV channels, 2 radio, 3 look-back);
 * channel feeds the channel pages and url the look-back page. normalImg is a drawable id, set by
 * the app from the type.
 */
public class TvItem implements Serializable {
    private int type;
    private String title;
    private int normalImg;
    private List<FChannel> channel;
    private String url;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getNormalImg() {
        return normalImg;
    }

    public void setNormalImg(int normalImg) {
        this.normalImg = normalImg;
    }

    public List<FChannel> getChannel() {
        return channel;
    }

    public String getUrl() {
        return url;
    }
}
