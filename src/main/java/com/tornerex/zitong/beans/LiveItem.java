package com.tornerex.zitong.beans;

import android.support.annotation.NonNull;

import com.ruihang.generalibrary.ui.util.IListData;
import com.ruihang.generalibrary.utils.IDataDate;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;
import java.sql.Date;

/**
 * A live (video live or its look-back). liveUrl is the stream, liveContentUrl the detail page.
 * liveTime is "yyyy-MM-dd HH:mm:ss". hasMore is set by the search page on the first live shown.
 * viewType is the row a live list shows it as (LiveHomeAdapter: 2 advance, 5 about to start; 0 a
 * live row). isSubscribe is the signed-in user's subscription to it, as the server last answered.
 */
public class LiveItem implements Serializable, IListShowData, IDataDate {
    /**
     * Parsed date cached by the date utilities; not part of the JSON.
     */
    private transient Date dateTemp;
    private String liveId;
    private String title;
    private String liveImg;
    private String liveUrl;
    private String liveContentUrl;
    private String channelName;
    private String liveTime;
    private boolean isLiving;
    private boolean hasMore;
    private int viewType;
    private boolean isSubscribe;

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getLiveContentUrl() {
        return liveContentUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isLiving() {
        return isLiving;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    @Override
    public int getDataType() {
        return 0;
    }

    @Override
    public int getDataViewType() {
        return viewType;
    }

    @Override
    public String getDataId() {
        return liveId;
    }

    @Override
    public String getDataTitle() {
        return title;
    }

    @Override
    public String getDataImg() {
        return liveImg;
    }

    @Override
    public String getDataTag() {
        return null;
    }

    @Override
    public IListData getOwner() {
        return null;
    }

    @Override
    public IListShowData getOwenerData() {
        return null;
    }

    @Override
    public String getTime() {
        return liveTime;
    }

    @Override
    public Date getDataDate() {
        return dateTemp;
    }

    @Override
    public void setDataDate(Date date) {
        dateTemp = date;
    }

    @NonNull
    @Override
    public String getDatePattern() {
        return "yyyy-MM-dd HH:mm:ss";
    }

    @Override
    public String getDateString() {
        return liveTime;
    }
}
