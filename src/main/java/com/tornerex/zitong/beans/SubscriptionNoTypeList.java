/*
 * Wraps a list of SubscriptionNoTypeBean categories as a single list row. The settable viewType is
 * passed through getDataViewType, and every other interface method returns null or 0.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

/**
 * <b>功能描述：</b>微信公众号种类<br>
 */
public class SubscriptionNoTypeList implements IListShowData{
    private List<SubscriptionNoTypeBean> wxList;
    /**
     * Defaults to 0 until set, and is shared by getViewType and getDataViewType.
     */
    private int viewType;

    public List<SubscriptionNoTypeBean> getWxList() {
        return wxList;
    }

    public void setWxList(List<SubscriptionNoTypeBean> wxList) {
        this.wxList = wxList;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getDataViewType() {
        return viewType;
    }

    @Override
    public String getDataId() {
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

    /**
     * Stays 0 regardless of viewType or list contents.
     */
    @Override
    public int getDataType() {
        return 0;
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
}
