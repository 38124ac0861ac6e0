/*
 * Wraps a list of TopicContent as a single list row. viewType starts at 1 and is returned as both
 * the data type and the view type, so one setter changes both. Every other interface method
 * returns null.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.util.List;

public class TopicListItem implements IListShowData {
    /**
     * Defaults to 1, unlike the other list rows here, which start at 0.
     */
    protected int viewType = 1;
    private List<TopicContent> topicList;

    public List<TopicContent> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicContent> topics) {
        this.topicList = topics;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getDataType() {
        // Mirrors viewType instead of a separate type code. Setting viewType to 3, for example,
        // makes both getters return 3.
        return viewType;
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
    public IListShowData getOwenerData() {
        return null;
    }

    @Override
    public IListData getOwner() {
        return null;
    }

    @Override
    public String getTime() {
        return null;
    }
}
