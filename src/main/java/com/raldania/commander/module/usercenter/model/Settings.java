/*
 * Holds data for the settings page, which so far is only the app's version name.
 */
package com.raldania.commander.module.usercenter.model;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 设置页的数据
 */
public class Settings {

    private String versionName = "";

    /**
     * 读取本应用的版本名, 返回自身以便重新绑定
     */
    public Settings getVersionName(Context context) {
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup leaves an empty name, and the method still returns this.
            versionName = "";
        }
        return this;
    }
}
