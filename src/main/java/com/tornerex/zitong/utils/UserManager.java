package com.tornerex.zitong.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tornerex.zitong.beans.FUsers;

/**
 * Holds the signed-in user for the whole process and keeps it in the device's preferences, so a
 * later start is still signed in.
 */
public class UserManager {
    private static final String FILE_NAME = "user_cache";
    private static final String KEY_USER = "user";
    private static UserManager instance;
    private FUsers user;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Reads the stored user, if any.
     */
    public static void init(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        getInstance().user = json == null ? null : new Gson().fromJson(json, FUsers.class);
    }

    public static boolean isLoginS() {
        return getInstance().user != null;
    }

    public FUsers getUser() {
        return user;
    }

    public void setUser(Context context, FUsers user) {
        this.user = user;
        if (user != null) {
            prefs(context).edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        }
    }

    /**
     * Removes the stored user from the device.
     */
    public void delUserCache(Context context) {
        prefs(context).edit().remove(KEY_USER).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
