/*
 * Holds two portrait images and their column urls for the special-area row. The row kind is fixed
 * to NewListAdapter.VIEWTYPE_SPECIAL_AREA, so a list built on that adapter shows this bean with
 * its special-area layout. The generic id, title, image and time queries answer null, and a holder
 * reads the four getters instead.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.adapter.NewListAdapter;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;

/**
 * The special-area row: the secretary's and the county magistrate's portraits and column urls.
 */
public class NewSpecialAreaBean implements Serializable, IListShowData {
    /**
     * Each image pairs with the url after it: secretaryImg with secretaryUrl, countyMagistrateImg
     * with countyMagistrateUrl.
     */
    private String secretaryImg;
    private String secretaryUrl;
    private String countyMagistrateImg;
    private String countyMagistrateUrl;

    public String getSecretaryImg() {
        return secretaryImg;
    }

    public String getSecretaryUrl() {
        return secretaryUrl;
    }

    public String getCountyMagistrateImg() {
        return countyMagistrateImg;
    }

    public String getCountyMagistrateUrl() {
        return countyMagistrateUrl;
    }

    @Override
    public int getDataType() {
        return 0;
    }

    @Override
    public int getDataViewType() {
        // Tied to the adapter's constant, so changing that constant moves this row without editing
        // the bean.
        return NewListAdapter.VIEWTYPE_SPECIAL_AREA;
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
