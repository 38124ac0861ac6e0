/*
 * Builds the Gson Type for a List of each bean, which list callbacks take to parse an answer's
 * list.
 */
package com.tornerex.zitong.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The Gson list types that list callbacks parse their answers to.
 */
public class ListTypeUtils {
    public static Type FocusColums() {
        // The anonymous TypeToken subclass keeps the element type past erasure; each call builds a
        // new Type.
        return new TypeToken<List<com.tornerex.zitong.beans.FocusColumn>>() {
        }.getType();
    }

    public static Type NewsItem() {
        return new TypeToken<List<com.tornerex.zitong.beans.NewsItem>>() {
        }.getType();
    }

    public static Type LiveItem() {
        return new TypeToken<List<com.tornerex.zitong.beans.LiveItem>>() {
        }.getType();
    }

    public static Type SubscriptionNoBean() {
        return new TypeToken<List<com.tornerex.zitong.beans.SubscriptionNoBean>>() {
        }.getType();
    }
}
