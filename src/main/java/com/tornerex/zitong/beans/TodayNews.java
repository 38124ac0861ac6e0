/*
 * Carries the jump link for the daily sentence as a single string.
 */
package com.tornerex.zitong.beans;

/**
 * <b>功能描述：</b>今日要闻<br>
 */
public class TodayNews {
    private String h5Url;//\": \"http://www.baidu.com\", 每日一句的跳转链接

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
