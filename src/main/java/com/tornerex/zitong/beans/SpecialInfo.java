/*
 * Holds special-topic information as a single string carrying JSON, which callers parse
 * themselves.
 */
package com.tornerex.zitong.beans;

/**
 * <b>功能描述：</b>专题信息<br>
 */
public class SpecialInfo {
    /*字符串(json)	专题信息*/
    private String specialInfo;

    public String getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(String specialInfo) {
        this.specialInfo = specialInfo;
    }
}
