package com.tornerex.zitong.ui.util;

import com.ruihang.generalibrary.ui.util.IListData;

/**
 * An item that the app's lists show: the list data, the item that owns it, and its time.
 */
public interface IListShowData extends IListData {
    IListShowData getOwenerData();

    String getTime();
}
