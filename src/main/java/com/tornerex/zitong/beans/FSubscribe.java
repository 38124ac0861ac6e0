package com.tornerex.zitong.beans;

import android.support.annotation.NonNull;

import com.ruihang.generalibrary.utils.IDataDate;

import java.io.Serializable;
import java.sql.Date;

/**
 * A live the user subscribed to. liveTime is its start, "yyyy-MM-dd HH:mm:ss".
 */
public class FSubscribe implements Serializable, IDataDate {
    /**
     * Parsed date cached by the date utilities; not part of the JSON.
     */
    private transient Date dateTemp;
    private String liveTitle;
    private String liveImage;
    private String liveUrl;
    private String liveTime;
    private boolean isSubscribe;

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public boolean isSubscribe() {
        return isSubscribe;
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
