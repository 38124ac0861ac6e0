/*
 * Holds a third-party login user's avatar, id, nickname and login type as a Serializable value so
 * it can be stored. The static factory `from` copies the icon, id and name out of a ShareSDK
 * PlatformDb and sets the type only when it is positive. The other members are plain getter and
 * setter pairs.
 */
package com.tornerex.zitong.beans;

import cn.sharesdk.framework.PlatformDb;

import java.io.Serializable;

/**
 * <b>功能描述：</b>第三方信息 以便储藏<br>
 */
public class SerialThirdInfo implements Serializable{
    /** @Fields serialVersionUID 序列化id */
    private static final long serialVersionUID = -8058605451055400267L;
    private String openAvatar;	//open_avatar	文本	第三方用户头像
    private String openId;		//open_id	文本	第三方用户id
    private String openName;	//open_name	文本	第三方用户昵称
    private int openType;		//open_type
    /**
     * Returns null when db is null. Otherwise it builds a new instance, so callers must null-check
     * the result.
     */
    public static SerialThirdInfo from(PlatformDb db, final int openType) {
        if(db != null) {
            SerialThirdInfo info = new SerialThirdInfo();
            info.setOpenAvatar(db.getUserIcon());
            info.setOpenId(db.getUserId());
            info.setOpenName(db.getUserName());
            // A type of zero or below is not copied, so openType keeps its default. For example,
            // from(db, 0) and from(db, -3) both yield openType 0.
            if(openType > 0)
                info.setOpenType(openType);
            return info;
        }
        return null;
    }
    public String getOpenAvatar() {
        return openAvatar;
    }
    public void setOpenAvatar(final String openAvatar) {
        this.openAvatar = openAvatar;
    }
    public String getOpenId() {
        return openId;
    }
    public void setOpenId(final String openId) {
        this.openId = openId;
    }
    public String getOpenName() {
        return openName;
    }
    public void setOpenName(final String openName) {
        this.openName = openName;
    }
    public int getOpenType() {
        return openType;
    }
    public void setOpenType(final int openType) {
        this.openType = openType;
    }
}
