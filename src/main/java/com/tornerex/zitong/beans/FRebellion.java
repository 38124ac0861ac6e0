package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;
import java.util.List;

/**
 * A report (rebellion) item, a public appeal or an inquiry: who wrote it and when, its kind (the
 * platform column's channelType), text, address, pictures, handling status, the answer it got and comment count.
 */
public class FRebellion implements Serializable, IListShowData {
    private String id;
    private String userId;
    private String userName;
    private String userImg;
    private String createTime;
    private String type;
    private String content;
    private String address;
    private String status;
    private String reply;
    private int commentCount;
    private List<ImageUr> images;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public String getReply() {
        return reply;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<ImageUr> getImages() {
        return images;
    }

    @Override
    public int getDataType() {
        return 0;
    }

    /** A report is a share row of ShareAdapter (neither a topic, 1, nor an image, 2). */
    @Override
    public int getDataViewType() {
        return 0;
    }

    @Override
    public String getDataId() {
        return id;
    }

    @Override
    public String getDataTitle() {
        return content;
    }

    @Override
    public String getDataImg() {
        return images == null || images.isEmpty() ? null : images.get(0).getImageUrl();
    }

    @Override
    public String getDataTag() {
        return type;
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
        return createTime;
    }
}
