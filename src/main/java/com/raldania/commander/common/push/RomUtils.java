/*
 * Tells the device maker apart by comparing Build.MANUFACTURER with fixed names, ignoring case. A
 * null manufacturer gives false.
 */
package com.raldania.commander.common.push;

import android.os.Build;

/**
 * 判断手机厂商系统
 */
public class RomUtils {

    public static boolean isHuaweiRom() {
        String m = Build.MANUFACTURER;
        return m != null && (m.equalsIgnoreCase("HUAWEI") || m.equalsIgnoreCase("HONOR"));
    }

    public static boolean isMiuiRom() {
        String m = Build.MANUFACTURER;
        return m != null && m.equalsIgnoreCase("Xiaomi");
    }
}
