/*
 * Implements IDataDate with a date pattern, a date string and a cached Date. setPattern and
 * setDateStr drop the cache when their new value differs from the old one, so a date built from
 * older input is not handed back. The cache itself is filled only through setDataDate.
 */
package com.tornerex.zitong.beans;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ruihang.generalibrary.utils.IDataDate;

import java.sql.Date;

public class SimpleDataDate implements IDataDate {
    /**
     * Cached Date for the current pattern and string. Null means it was never set or was cleared
     * by a change.
     */
    private Date temp;
    private String pattern;
    private String dateStr;

    public SimpleDataDate(String pattern){
        this.pattern = pattern;
    }
    public SimpleDataDate(String pattern,String dateStr){
        this.pattern = pattern;
        this.dateStr = dateStr;
    }
    @Override
    public Date getDataDate() {
        return temp;
    }

    @Override
    public void setDataDate(Date date) {
        this.temp = date;
    }

    @NonNull
    @Override
    public String getDatePattern() {
        return pattern;
    }

    @Override
    public String getDateString() {
        return dateStr;
    }
    public void  setPattern(String pattern){
        // TextUtils.equals counts null and null as equal, so replacing null with null, or setting
        // the same text again, keeps the cached date.
        boolean changed=!TextUtils.equals(pattern, this.pattern);
        this.pattern = pattern;
        if (changed){
            this.temp=null;
        }
    }
    public void setDateStr(String dateStr){
        boolean changed=!TextUtils.equals(dateStr, this.dateStr);
        this.dateStr = dateStr;
        if (changed){
            this.temp=null;
        }
    }
}
