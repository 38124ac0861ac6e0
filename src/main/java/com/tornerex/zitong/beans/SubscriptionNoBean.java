/*
 * WeChat public account entry with a name, id, logo and link, each with a getter and setter. It
 * implements IListShowData, but every interface method returns 0 or null. List code that reads it
 * only through that interface therefore sees view type 0 and no id, title or image.
 */
package com.tornerex.zitong.beans;

import com.ruihang.generalibrary.ui.util.IListData;
import com.tornerex.zitong.ui.util.IListShowData;

/**
 * <b>功能描述：</b>微信公众号数据<br>
 */
public class SubscriptionNoBean implements IListShowData {
    private String wxName;//	wx_name	文本	公众号名称
    private String wxId;//	文本	公众号id
    private String wxImage;//	wx_image	文本	公众号logo
    private String wxUrl;

    public String getWxId() {
        return wxId;
    }
    public void setWxId(String wxId) {
        this.wxId = wxId;
    }
    public String getWxName() {
        return wxName;
    }
    public void setWxName(String wxName) {
        this.wxName = wxName;
    }
    public String getWxImage() {
        return wxImage;
    }
    public void setWxImage(String wxImage) {
        this.wxImage = wxImage;
    }
    public String getWxUrl() {
        return wxUrl;
    }
    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }

    /**
     * Fixed at 0. Unlike SubscriptionNoListBean, there is no field or setter here to change it.
     */
    @Override
    public int getDataViewType() {
        return 0;
    }

    @Override
    public String getDataId() {
        // Returns null, not wxId, so the account id must be read with getWxId.
        return null;
    }

    @Override
    public String getDataTitle() {
        return null;
    }

    @Override
    public String getDataImg() {
        // Returns null rather than wxImage, so a logo is only available through getWxImage.
        return null;
    }

    @Override
    public String getDataTag() {
        return null;
    }

    @Override
    public int getDataType() {
        return 0;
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
