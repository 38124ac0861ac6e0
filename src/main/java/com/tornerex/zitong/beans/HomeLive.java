package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;
import java.util.List;

/**
 * The live row of a home list (view type 3): the lives and the position of the one shown.
 * Built by the app, not read from JSON.
 */
public class HomeLive implements Serializable, IListShowData {
    private List<LiveItem> liveList;
    /**
     * Index into liveList of the live being shown.
     */
    private int pos;
    private int viewType;

    public List<LiveItem> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveItem> liveList) {
        this.liveList = liveList;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The live at pos; liveList must hold that index.
     */
    public LiveItem getPosItem() {
        return liveList.get(pos);
    }

    @Override
    public int getDataType() {
        return 0;
    }

    @Override
    public int getDataViewType() {
        return viewType;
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
