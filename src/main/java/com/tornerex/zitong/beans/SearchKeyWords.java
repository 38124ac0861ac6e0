package com.tornerex.zitong.beans;

import java.io.Serializable;

/**
 * A search keyword, hot or from the history. The hot words come as one of these whose keywords
 * holds them all, separated by commas.
 */
public class SearchKeyWords implements Serializable {
    private String keywords;

    public SearchKeyWords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }
}
