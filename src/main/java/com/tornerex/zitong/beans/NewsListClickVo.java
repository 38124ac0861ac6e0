/*
 * Holds the counts a NewsListClickRequestBean gets back, one NewsClickCountBean per id asked for.
 */
package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the view-count request.
 */
public class NewsListClickVo implements Serializable {
    private List<NewsClickCountBean> result;

    public List<NewsClickCountBean> getResult() {
        return result;
    }
}
