package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A search keyword, hot or from the history.
 */
public class SearchKeyWords implements Serializable {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }
}
