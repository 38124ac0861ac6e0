package com.ruihang.generalibrary.ui.util;

/**
 * Stand-in for generalibrary's IListData: what a list row needs of its item.
 */
public interface IListData {
    int getDataType();

    int getDataViewType();

    String getDataId();

    String getDataTitle();

    String getDataImg();

    String getDataTag();

    /** The item that holds this one, or null. */
    IListData getOwner();
}
