package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;

/**
 * A programme of a channel. No field is read by the app yet; search results may hold it.
 */
public class FProgram implements Serializable, IListShowData {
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
