package com.mob.tools.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Mob's DeviceHelper (share/sign-in SDK): answers the app's version from the
 * package manager.
 */
public class DeviceHelper {
    private static DeviceHelper instance;
    private final Context context;

    private DeviceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceHelper(context);
        }
        return instance;
    }

    /** The app's versionCode, 0 if the package is unknown. */
    public int getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
