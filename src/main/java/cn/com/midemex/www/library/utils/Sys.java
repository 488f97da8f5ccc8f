/*
 * Reads device and app details for reporting: the model and OS release as constants fixed when the
 * class loads, and the app's version name and ANDROID_ID on demand, each turned into an empty
 * string when missing.
 */
package cn.com.midemex.www.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备与应用信息，随请求上报
 */
public class Sys {

    /** 设备型号 */
    public static final String DEVICE = Build.MODEL;
    /** 系统版本 */
    public static final String RELEASE = Build.VERSION.RELEASE;

    private Sys() {
    }

    /**
     * 应用版本名，取不到时为空串
     */
    public static String packageVersion(Context context) {
        try {
            // Flags 0 asks the package manager for the basic package info only, which is enough to
            // carry versionName.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 设备的 ANDROID_ID，取不到时为空串
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
