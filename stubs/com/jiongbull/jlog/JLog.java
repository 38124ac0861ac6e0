package com.jiongbull.jlog;

import android.util.Log;

/**
 * Stand-in for the JLog logging library: writes to Android's log under the tag "JLog".
 */
public class JLog {
    private static final String TAG = "JLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
