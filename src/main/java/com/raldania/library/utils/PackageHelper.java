/*
 * Reads the device model and OS release from Build, and this app's version code, version name and
 * UMENG_CHANNEL meta-data from PackageManager. Read failures give 0 or "" instead of an exception.
 * Both version methods go through getPackageInfo on the stored context, while getUmengChannel uses
 * the context passed in.
 */
package com.raldania.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 设备和应用版本信息
 */
public class PackageHelper {

    private Context ctx;

    public PackageHelper(Context context) {
        ctx = context;
    }

    public String getPhoneModel() {
        return Build.MODEL;
    }

    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 读取失败时为 0
     */
    public int getLocalVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 读取失败时为 ""
     */
    public String getLocalVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 清单 meta-data 中的 UMENG_CHANNEL，没有时为 ""
     */
    public String getUmengChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data for the application.
            if (info.metaData != null) {
                // Read as Object and turned into a string, because Android stores an all-digit
                // meta-data value as a number rather than a String.
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    private PackageInfo getPackageInfo() {
        try {
            // Flags 0 are enough, since only versionCode and versionName are read.
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
