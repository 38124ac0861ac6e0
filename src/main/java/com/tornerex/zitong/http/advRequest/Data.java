/*
 * Payload holding two lists, advert specials as AdverSpe and news as HorseSpe. The fields are
 * public and also have accessors; a list stays null when it has not been set.
 */
package com.tornerex.zitong.http.advRequest;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    public List<AdverSpe> advertSpecialList;
    public List<HorseSpe> newsList;

    public List<AdverSpe> getAdvertSpecialList() {
        return advertSpecialList;
    }

    public void setAdvertSpecialList(List<AdverSpe> advertSpecialList) {
        this.advertSpecialList = advertSpecialList;
    }

    public List<HorseSpe> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<HorseSpe> newsList) {
        this.newsList = newsList;
    }
}
