package com.tornerex.zitong.http.advRequest;

import java.io.Serializable;

/**
 * One advert of the special advert list: its picture, its name and the web page it leads to.
 */
public class AdverSpe implements Serializable {
    private String advertName;
    private String advertImg;
    private String advertUrl;

    public String getAdvertName() {
        return advertName;
    }

    public String getAdvertImg() {
        return advertImg;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }
}
