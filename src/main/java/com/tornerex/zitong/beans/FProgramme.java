/*
 * Describes one programme column of an anchor and lets list code show it through IListShowData,
 * answering the title with programTitle and the image with programImage. The id, tag, time and
 * owner answers are null and both types are 0. The latest episode sits in programme as a full
 * NewsItem, and contentUrl leads to the column itself.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;

/**
 * A programme column of an anchor. programTotal and playAmount are counts given as text;
 * programme is the latest episode and contentUrl the ".json" url of the column.
 */
public class FProgramme implements Serializable, IListShowData {
    private String programTitle;
    /**
     * Kept as text, so a count that is missing stays null rather than turning into 0.
     */
    private String programTotal;
    private String playAmount;
    private String programIntro;
    private String updateInfo;
    private String programImage;
    private String contentUrl;
    private NewsItem programme;

    public String getProgramTitle() {
        return programTitle;
    }

    public String getProgramTotal() {
        return programTotal;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public String getProgramIntro() {
        return programIntro;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getProgramImage() {
        return programImage;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public NewsItem getProgramme() {
        return programme;
    }

    @Override
    public int getDataType() {
        return 0;
    }

    @Override
    public int getDataViewType() {
        return 0;
    }

    /**
     * No id is given, so two programme rows cannot be told apart by getDataId.
     */
    @Override
    public String getDataId() {
        return null;
    }

    @Override
    public String getDataTitle() {
        return programTitle;
    }

    @Override
    public String getDataImg() {
        return programImage;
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
