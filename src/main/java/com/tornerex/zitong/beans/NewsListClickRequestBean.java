package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the view-count request, sent as JSON: {"newsIds":[{"id":..,"type":..}, ...]}.
 */
public class NewsListClickRequestBean implements Serializable {
    private List<NewsIdBean> newsIds;

    public void setNewsIds(List<NewsIdBean> newsIds) {
        this.newsIds = newsIds;
    }
}
