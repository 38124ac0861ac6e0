/*
 * One row of a home list that groups HorseSpe items or AdverSpe items under a view type for the
 * list to switch on. Of the IListShowData methods only getDataViewType returns stored data; the
 * rest return null or 0, so code that reads this row as an ordinary item gets no title, image,
 * tag, id, time or owner.
 */
package com.tornerex.zitong.http.advRequest;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

public class HomeListItemData implements IListShowData{

    private int subType;
    /**
     * Unlike Data, where newsList holds HorseSpe, here newsItemList holds HorseSpe and newsList
     * holds AdverSpe.
     */
    private List<HorseSpe> newsItemList;
    private List<AdverSpe> newsList;
    private int viewType;
    private String subUrl;

    /**
     * Leaves both lists and subUrl null and viewType 0.
     */
    public HomeListItemData() {
    }

    /**
     * Sets only the HorseSpe list; viewType stays 0 until setViewType.
     */
    public HomeListItemData(List<HorseSpe> newsItemList) {
        this.newsItemList = newsItemList;
    }

    @Override
    public int getDataViewType() {
        return viewType;
    }

    public List<HorseSpe> getNewsItemList() {
        return newsItemList;
    }

    public List<AdverSpe> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<AdverSpe> newsList) {
        this.newsList = newsList;
    }

    public void setNewsItemList(List<HorseSpe> newsItemList) {
        this.newsItemList = newsItemList;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getSubUrl() {
        return subUrl;
    }

    public void setSubUrl(String subUrl) {
        this.subUrl = subUrl;
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public IListShowData getOwenerData() {
        return null;
    }

    @Override
    public IListData getOwner() {
        return null;
    }

    @Override
    public String getTime() {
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
    public String getDataId() {
        return null;
    }

    /**
     * Always 0, whatever the row holds.
     */
    @Override
    public int getDataType() {
        return 0;
    }

    /**
     * Leaves out newsList and subUrl.
     */
    @Override
    public String toString() {
        return "HomeListItem{" +
                "subType=" + subType +
                ", newsItemList=" + newsItemList +
                ", viewType=" + viewType +
                '}';
    }
}
