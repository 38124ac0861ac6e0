/*
 * Groups the detail-page data for one WeChat public account: a rolling list of NewsItem and a
 * paged news list object, with plain getters and setters.
 */
package com.tornerex.zitong.beans;

import java.util.List;

/**
 * <b>功能描述：</b>微信公众号详情新闻列表<br>
 */
public class SubscriptionNoDetailNews {

    private List<NewsItem> rolling;
    private SubscriptionNoNewsList page;

    public List<NewsItem> getRolling() {
        return rolling;
    }

    public void setRolling(List<NewsItem> rolling) {
        this.rolling = rolling;
    }

    public SubscriptionNoNewsList getPage() {
        return page;
    }

    public void setPage(SubscriptionNoNewsList page) {
        this.page = page;
    }
}
