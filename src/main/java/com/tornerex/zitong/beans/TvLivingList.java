package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The TV section of a column: its tabs (TV channels, radio channels, look-back).
 */
public class TvLivingList implements Serializable {
    private List<TvItem> items;

    public List<TvItem> getItems() {
        return items;
    }
}
