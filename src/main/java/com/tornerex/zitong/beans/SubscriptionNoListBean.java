/*
 * Wraps a list of SubscriptionNoBean as a single list row, plus a flag for showing the bottom
 * part. The settable viewType is what getDataViewType hands to list code. Every other interface
 * method returns null or 0.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

/**
 * <b>功能描述：</b>微信公众号 组成列表<br>
 */
public class SubscriptionNoListBean implements IListShowData{

    private List<SubscriptionNoBean> subscriptionNoList;
    /**
     * Defaults to 0 until set. It is returned by both getViewType and getDataViewType, so changing
     * it changes how the row is classified.
     */
    private int viewType;
    private boolean isShowBottom;

    public List<SubscriptionNoBean> getSubscriptionNoList() {
        return subscriptionNoList;
    }

    public void setSubscriptionNoList(List<SubscriptionNoBean> subscriptionNoList) {
        this.subscriptionNoList = subscriptionNoList;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isShowBottom() {
        return isShowBottom;
    }

    /**
     * The setter and getter names drop the is prefix of the field, as isShowBottom and
     * setShowBottom.
     */
    public void setShowBottom(boolean showBottom) {
        isShowBottom = showBottom;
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
     * Stays 0 whatever viewType holds. TopicListItem instead returns its viewType here.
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
