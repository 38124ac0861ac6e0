/*
 * Wraps one image url as a share-list row: the url is reached through getImageUrl and, for code
 * that only knows IListShowData, through getDataImg; the other fields answer null or 0.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;

/**
 * An image row of the share list; its view type is always 2.
 */
public class ImageInfo implements Serializable, IListShowData {
    /**
     * No setter exists, so this holds whatever the parsed data gave, possibly null.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getDataType() {
        return 0;
    }

    @Override
    public int getDataViewType() {
        // Fixed rather than set, unlike HomeListItem, so every instance takes the image layout.
        return 2;
    }

    @Override
    public String getDataId() {
        return null;
    }

    @Override
    public String getDataTitle() {
        return null;
    }

    @Override
    public String getDataImg() {
        return imageUrl;
    }

    @Override
    public String getDataTag() {
        return null;
    }

    @Override
    public IListData getOwner() {
        return null;
    }

    @Override
    public IListShowData getOwenerData() {
        return null;
    }

    @Override
    public String getTime() {
        return null;
    }
}
