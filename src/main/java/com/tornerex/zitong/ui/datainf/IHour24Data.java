package com.tornerex.zitong.ui.datainf;

import com.ruihang.generalibrary.utils.IDataDate;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * A news row of the feeds: a dated list item that may carry media and a live state.
 */
public interface IHour24Data extends IListShowData, IDataDate {
    String getDataMediaLength();

    boolean shouldShowMedia();

    int getItemMode();

    boolean isLiving();
}
