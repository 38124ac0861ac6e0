/*
 * Serializable holder for a topic's text and integer id, with getters and setters. It also
 * implements IListShowData and IDataDate, but every one of those methods returns null or 0, or
 * does nothing. Through the interfaces, code sees no id, title, date or view type.
 */
package com.tornerex.zitong.beans;

import android.support.annotation.NonNull;

import com.ruihang.generalibrary.ui.util.IListData;
import com.ruihang.generalibrary.utils.IDataDate;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;
import java.sql.Date;

/**
 * <b>功能描述：</b>话题解析<br>
 */
public class TopicContent implements Serializable, IListShowData,IDataDate {

    /** @Fields serialVersionUID 序列化id */
    private static final long serialVersionUID = -5869523540199768908L;
    /*topic_content	文本	话题内容*/
    private String topicContent;
    /**
     * An int id, separate from getDataId, which still returns null.
     */
    private int id;

    public String getTopicContent() {
        return topicContent;
    }
    public void setTopicContent(final String topicContent) {
        this.topicContent = topicContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    /**
     * Always 0. The settable row view type lives in TopicListItem, which holds a list of these.
     */
    @Override
    public int getDataViewType() {
        return 0;
    }

    @Override
    public String getDataTitle() {
        return null;
    }

    @Override
    public int getDataType() {
        return 0;
    }

    @Override
    public Date getDataDate() {
        return null;
    }

    /**
     * Discards the given date, so getDataDate keeps returning null after this call.
     */
    @Override
    public void setDataDate(Date date) {

    }

    @NonNull
    @Override
    public String getDatePattern() {
        return null;
    }

    @Override
    public String getDateString() {
        return null;
    }
}
