package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;

/**
 * A programme of a channel: one broadcast of a column, its time and the url it plays from. Search
 * results may hold it too.
 */
public class FProgram implements Serializable, IListShowData {
    private String programName;
    /** yyyy-MM-dd HH:mm */
    private String programTime;
    private String programUrl;

    public String getProgramName() {
        return programName;
    }

    public String getProgramUrl() {
        return programUrl;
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
        return programName;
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
        return programTime;
    }
}
