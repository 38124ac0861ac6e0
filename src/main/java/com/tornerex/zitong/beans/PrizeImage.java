package com.tornerex.zitong.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The prize images, shown above the rewarded reports.
 */
public class PrizeImage implements Serializable {
    private List<ImageInfo> list;

    public List<ImageInfo> getList() {
        return list;
    }
}
