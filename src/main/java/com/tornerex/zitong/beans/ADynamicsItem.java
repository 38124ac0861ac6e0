/*
 * Holds one anchor dynamic as read from the server and lets list code show it through
 * IListShowData. The id comes from dynamicId, the title from the text content, the image from
 * videoImage, and the time from createTime in the pattern noted on that field. The type, view type
 * and tag answers are fixed and the owner links are null, so every dynamic is answered for alike
 * and with no parent. Only getters exist, so the fields keep whatever values the object was built
 * with.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

import java.io.Serializable;
import java.util.List;

/**
 * An anchor dynamic (timeline entry): the anchor, its text, pictures or video, and its counts.
 */
public class ADynamicsItem implements Serializable, IListShowData {
    private String dynamicId;
    private String anchorId;
    private String anchorName;
    private String anchorAvatar;
    /** yyyy-MM-dd HH:mm:ss */
    private String createTime;
    private String content;
    /**
     * Picture urls; null when none were set, and the getter passes that null through unchanged.
     */
    private List<String> images;
    private String videoUrl;
    private String videoImage;
    private int upCount;
    private int commentCount;

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public int getUpCount() {
        return upCount;
    }

    public int getCommentCount() {
        return commentCount;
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
        return dynamicId;
    }

    @Override
    public String getDataTitle() {
        return content;
    }

    /**
     * The list image is the video cover, not the first of images, so a dynamic with pictures but
     * no video has no image here.
     */
    @Override
    public String getDataImg() {
        return videoImage;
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
        return createTime;
    }
}
