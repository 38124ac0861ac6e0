/*
 * Carries the news of one home list row and answers the IListShowData queries of a list adapter.
 * The row kind is whatever view type the builder set, while the item fields (id, title, image,
 * tag, owner, time) all answer null and the data type 0, so the row's content is reached only
 * through getNewsItemList.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;
import java.util.List;

/**
 * A home list row holding a list of news, e.g. the banner row (view type 1). Built by the app,
 * not read from JSON.
 */
public class HomeListItem implements Serializable, IListShowData {
    private List<NewsItem> newsItemList;
    /**
     * Stays 0 until setViewType is called; getDataViewType answers it as it is.
     */
    private int viewType;

    public List<NewsItem> getNewsItemList() {
        return newsItemList;
    }

    public void setNewsItemList(List<NewsItem> newsItemList) {
        this.newsItemList = newsItemList;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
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
        // Null, like the other item fields below, since a row of several news has no single id,
        // title or image.
        return null;
    }

    @Override
    public String getDataTitle() {
        return null;
    }

    @Override
    public String getDataImg() {
        return null;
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
        return null;
    }
}
