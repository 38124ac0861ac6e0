/*
 * Section-title row holding a title, a date string, an optional linked Titles, a view type and an
 * integer divider flag. Only the title and view type reach list code through the interface. The
 * data type is derived from whether a linked Titles is present, and toString prints the linked one
 * as well.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

public class Titles implements IListShowData {
    private String title;
    private String dateString;
    private Titles otherTemp;
    private int viewType;
    /**
     * Stored as an int and returned as set. Nothing in this class interprets its values.
     */
    private int showTopDivider;

    @Override
    public String getDataTitle() {
        return title;
    }

    @Override
    public int getDataType() {
        // Derived, not stored. A fresh Titles reports 1; after setOtherTemp with a non-null value
        // it reports 0; setOtherTemp(null) brings it back to 1.
        return  otherTemp==null?1:0;
    }

    @Override
    public int getDataViewType() {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public Titles getOtherTemp() {
        return otherTemp;
    }

    public void setOtherTemp(Titles otherTemp) {
        this.otherTemp = otherTemp;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

     public int getShowTopDivider() {
        return showTopDivider;
    }

    public void setShowTopDivider(int showTopDivider) {
        this.showTopDivider = showTopDivider;
    }

    @Override
    public String toString() {
        // Prefixes the identity hash in hex so rows with equal text can be told apart in logs.
        // otherTemp is printed through its own toString, nesting one Titles inside another.
        // showTopDivider is not included.
        return "Titles{"+Integer.toHexString(hashCode())+" & "+
                "title='" + title + '\'' +
                ", dateString='" + dateString + '\'' +
                ", otherTemp=" + otherTemp +
                ", viewType=" + viewType +
                '}';
    }

    @Override
    public IListShowData getOwenerData() {
        return null;
    }

    @Override
    public IListData getOwner() {
        return null;
    }

    @Override
    public String getDataId() {
        return null;
    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public String getDataTag() {
        return null;
    }

    @Override
    public String getDataImg() {
        return null;
    }
}
