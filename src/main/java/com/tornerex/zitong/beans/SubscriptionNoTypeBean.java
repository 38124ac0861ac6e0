/*
 * Describes one subscription-account column by id, name, url and image. All four are writable, so
 * the app can build a column as well as parse one. The two app-set fields let a tab strip keep its
 * selection and reuse the accounts already fetched for that column.
 */
package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A subscription-account type (column). subscriptionNoList caches the accounts loaded for it
 * and isSelected marks the chosen tab; both are set by the app.
 */
public class SubscriptionNoTypeBean implements Serializable {
    private String channelId;
    private String channelName;
    private String channelUrl;
    private String channelImg;
    /**
     * False until setSelected is called; nothing here unsets other columns' flags, so a caller
     * switching tabs has to clear the previous one.
     */
    private boolean isSelected;
    /**
     * Null until setSubscriptionNoList is called; the list is stored as given, not copied, so
     * later changes to it show here.
     */
    private List<SubscriptionNoBean> subscriptionNoList;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getChannelImg() {
        return channelImg;
    }

    public void setChannelImg(String channelImg) {
        this.channelImg = channelImg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<SubscriptionNoBean> getSubscriptionNoList() {
        return subscriptionNoList;
    }

    public void setSubscriptionNoList(List<SubscriptionNoBean> subscriptionNoList) {
        this.subscriptionNoList = subscriptionNoList;
    }
}
