/*
 * Carries one collected news item and serves it two ways: as a list row through IListShowData,
 * where type becomes the data type and lable the tag, and as a dated value through IDataDate.
 * Through IDataDate, getDateString gives the raw time and getDatePattern its layout, and
 * setDataDate stores a parsed date that getDataDate then returns.
 */
package com.tornerex.zitong.beans;

import android.support.annotation.NonNull;

import com.ruihang.generalibrary.ui.util.IListData;
import com.ruihang.generalibrary.utils.IDataDate;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;
import java.sql.Date;

/**
 * A news item the user collected. type is the news type (2 audio, 3 video) and time is
 * "yyyy-MM-dd HH:mm:ss"; newsId and newsUrl open its detail.
 */
public class FCollect implements Serializable, IListShowData, IDataDate {
    /**
     * Parsed date cached by the date utilities; not part of the JSON.
     */
    private transient Date dateTemp;
    private String newsId;
    private String newsUrl;
    private String title;
    private String img;
    private String lable;
    private String time;
    /**
     * Passed straight out by getDataType, so the data type is the news type rather than a fixed 0.
     */
    private int type;
    private int views;

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getLable() {
        return lable;
    }

    public int getViews() {
        return views;
    }

    @Override
    public int getDataType() {
        return type;
    }

    @Override
    public int getDataViewType() {
        return 0;
    }

    @Override
    public String getDataId() {
        return newsId;
    }

    @Override
    public String getDataTitle() {
        return title;
    }

    @Override
    public String getDataImg() {
        return img;
    }

    @Override
    public String getDataTag() {
        return lable;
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
        return time;
    }

    /**
     * Null until setDataDate has stored a date; dateTemp is transient, so it is null again after
     * Java deserialization.
     */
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
        // Describes the layout of the string that getDateString returns, so the two must agree.
        return "yyyy-MM-dd HH:mm:ss";
    }

    @Override
    public String getDateString() {
        return time;
    }
}
