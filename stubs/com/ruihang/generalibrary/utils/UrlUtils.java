package com.ruihang.generalibrary.utils;

import android.text.TextUtils;

/**
 * Stand-in for generalibrary's UrlUtils.
 */
public class UrlUtils {
    /**
     * Joins a relative path to a base with one slash between them; a path that is already a full
     * URL is returned as it is.
     */
    public static String linkUrls(String base, String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
