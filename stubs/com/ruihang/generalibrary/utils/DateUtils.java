package com.ruihang.generalibrary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for generalibrary's DateUtils: reads an item's date from its string and pattern, and
 * writes dates out in a pattern.
 */
public class DateUtils {
    /** Used by {@link #formatDate} when it is given no pattern. */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    /** The date in the pattern (an empty pattern means "yyyy-MM-dd HH:mm"); "" for no date. */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        String p = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        return new SimpleDateFormat(p, Locale.getDefault()).format(date);
    }

    /**
     * The item's date: the one it holds, else its date string parsed with its pattern, which is
     * then kept on the item. Null when the item has no string or it does not fit the pattern.
     */
    public static java.sql.Date getDataDate(IDataDate item) {
        if (item == null) {
            return null;
        }
        java.sql.Date held = item.getDataDate();
        if (held != null) {
            return held;
        }
        String text = item.getDateString();
        String pattern = item.getDatePattern();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            java.sql.Date date = new java.sql.Date(parsed.getTime());
            item.setDataDate(date);
            return date;
        } catch (ParseException e) {
            return null;
        }
    }
}
