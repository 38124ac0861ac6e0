/*
 * Describes one anchor for list display through IListShowData, answering the id with anchorId, the
 * title with anchorName and the image with anchorAvatar. The type, view type, tag, time and owner
 * answers are fixed at 0 or null. hasMore is the only field with a setter, so it is the one value
 * that can change after the object is filled.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;

/**
 * An anchor (host) file. hasMore is set by the search page on the first anchor shown.
 */
public class AFileItem implements Serializable, IListShowData {
    private String anchorId;
    private String anchorName;
    private String anchorAvatar;
    /**
     * Url of the anchor's home page, a .json path.
     */
    private String anchorInfoUrl;
    private boolean hasMore;

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public String getAnchorInfoUrl() {
        return anchorInfoUrl;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public int getDataType() {
        return 0;
    }

    @Override
    public int getDataViewType() {
        return 0;
    }

    @Override
    public String getDataId() {
        return anchorId;
    }

    @Override
    public String getDataTitle() {
        return anchorName;
    }

    @Override
    public String getDataImg() {
        return anchorAvatar;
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

    /**
     * No time is kept for an anchor, so this is always null.
     */
    @Override
    public String getTime() {
        return null;
    }
}
