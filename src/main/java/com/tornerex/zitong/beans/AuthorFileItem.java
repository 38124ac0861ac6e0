package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;
import java.util.List;

/**
 * The anchor files row, with two tabs: the station's anchors and the others. A null list means
 * that tab is not loaded yet.
 */
public class AuthorFileItem implements Serializable, IListShowData {
    private List<AFileItem> sctvFileItem;
    private List<AFileItem> otherFileItem;
    /**
     * True when the station tab has more anchors than shown.
     */
    private boolean isSctvMore;
    /**
     * True when the other tab has more anchors than shown.
     */
    private boolean isOtherMore;

    public List<AFileItem> getSctvFileItem() {
        return sctvFileItem;
    }

    public List<AFileItem> getOtherFileItem() {
        return otherFileItem;
    }

    public boolean isSctvMore() {
        return isSctvMore;
    }

    public boolean isOtherMore() {
        return isOtherMore;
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
        return null;
    }

    @Override
    public String getDataTitle() {
        return null;
    }

    @Override
    public String getDataImg() {
        return null;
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
