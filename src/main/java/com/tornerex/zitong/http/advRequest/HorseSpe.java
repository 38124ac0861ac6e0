/*
 * Serializable news item that also serves as list display data. The IListShowData getters map onto
 * its fields: newsTitle as title, newsImage as image, lable as tag, pubTime as time and newsType
 * as data type. viewType and position have setters of their own, and owner is returned by both
 * owner getters but has no setter in this class.
 */
package com.tornerex.zitong.http.advRequest;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;

public class HorseSpe implements Serializable, IListShowData{
    private String lable;
    private String newsImage;
    private String newsMediaLength;
    /**
     * Kept as an int, so getDataId never returns null: an unset id gives "0".
     */
    private int newsId;
    private String newsSource;
    private String newsMediaUrl;
    private String newsUrl;
    private String newsTitle;
    private String pubTime;
    private int position;
    private int viewType;
    private int newsType;
    private String newsSharedUrl;
    /**
     * Its declared type is IListShowData, yet getOwner returns it as IListData, so IListShowData
     * must be assignable to IListData. Being a field of a Serializable class, it is written with
     * the item, so a non-null owner must itself be serializable or writing fails.
     */
    private IListShowData owner;

    public String getNewsSharedUrl() {
        return newsSharedUrl;
    }

    public void setNewsSharedUrl(String newsSharedUrl) {
        this.newsSharedUrl = newsSharedUrl;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    @Override
    public IListShowData getOwenerData() {
        return owner;
    }

    @Override
    public String getDataTitle() {
        return newsTitle;
    }

    @Override
    public String getDataImg() {
        return newsImage;
    }

    @Override
    public String getDataTag() {
        return lable;
    }

    @Override
    public String getDataId() {
        // Turns the int into text, for example 1024 gives "1024".
        return String.valueOf(newsId);
    }

    @Override
    public int getDataType() {
        return newsType;
    }

    @Override
    public int getDataViewType() {
        return viewType;
    }

    @Override
    public IListData getOwner() {
        return owner;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public String getNewsMediaLength() {
        return newsMediaLength;
    }

    public void setNewsMediaLength(String newsMediaLength) {
        this.newsMediaLength = newsMediaLength;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public String getNewsSource() {
        return newsSource;
    }

    public void setNewsSource(String newsSource) {
        this.newsSource = newsSource;
    }

    public String getNewsMediaUrl() {
        return newsMediaUrl;
    }

    public void setNewsMediaUrl(String newsMediaUrl) {
        this.newsMediaUrl = newsMediaUrl;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    @Override
    public String getTime() {
        // Returns pubTime exactly as stored, with no parsing or formatting.
        return pubTime;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
