/*
 * Plain data holder for one second-level platform entry. It has four strings, each with a getter
 * and setter and no logic: an H5 detail link, an icon path, a display name and an introduction.
 */
package com.tornerex.zitong.beans;

/**
 * <b>功能描述：</b>平台二级信息资料<br>
 */
public class ServiceDataBean {

    private String commH5Url;// H5详情链接
    /**
     * Stored exactly as received. The sample in the trailing comment is a path like
     * app/images/x.jpg rather than a full address.
     */
    private String commIcon;//": "app/images/2017829155112fwrbu.jpg",
    private String commName;//": "区人民医院",
    private String commNote;// 简介

    public String getCommH5Url() {
        return commH5Url;
    }

    public void setCommH5Url(String commH5Url) {
        this.commH5Url = commH5Url;
    }

    public String getCommIcon() {
        return commIcon;
    }

    public void setCommIcon(String commIcon) {
        this.commIcon = commIcon;
    }

    public String getCommName() {
        return commName;
    }

    public void setCommName(String commName) {
        this.commName = commName;
    }

    public String getCommNote() {
        return commNote;
    }

    public void setCommNote(String commNote) {
        this.commNote = commNote;
    }
}
