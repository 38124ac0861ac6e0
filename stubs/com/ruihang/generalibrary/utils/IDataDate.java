package com.ruihang.generalibrary.utils;

import android.support.annotation.NonNull;

import java.sql.Date;

/**
 * Stand-in for generalibrary's IDataDate: an item whose date is given as a string in a pattern,
 * with the parsed Date cached on it.
 */
public interface IDataDate {
    Date getDataDate();

    void setDataDate(Date date);

    @NonNull
    String getDatePattern();

    String getDateString();
}
