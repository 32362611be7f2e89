/*
 * Checks phone numbers, emails and passwords against precompiled patterns, and each check returns
 * false for null. Also formats 11-digit phone numbers into groups of 3, 4 and 4.
 */
package com.raldania.commander.common.utils;

import java.util.regex.Pattern;

/**
 * 文本校验与格式化
 */
public class TUtils {

    /**
     * Eleven digits, starting with 1 and followed by a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** 6-32位，字母、数字和下划线 */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9_]{6,32}$");

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isMobileNO(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 已填写的密码：1-32位（登录时短于6位的密码只做安全提示）
     */
    public static boolean passwordIsRight(String password) {
        // Checks length only, with no character rules, so an empty string fails.
        return password != null && password.length() >= 1 && password.length() <= 32;
    }

    /**
     * 新设置的密码：6-32位，支持字母、数字和下划线
     */
    public static boolean passwordLoginRight(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 13800138000 -> 138 0013 8000
     */
    public static String formatPhone(String phone) {
        return splitPhone(phone, " ");
    }

    /**
     * 13800138000 -> 138-0013-8000
     */
    public static String formatPhoneWithLine(String phone) {
        return splitPhone(phone, "-");
    }

    private static String splitPhone(String phone, String sep) {
        if (phone == null) {
            return "";
        }
        // Spaces and dashes are removed first, so "138-0013-8000" can be regrouped with spaces.
        // Input that is not 11 characters after this is returned unchanged.
        String p = phone.replace(" ", "").replace("-", "");
        if (p.length() != 11) {
            return phone;
        }
        return p.substring(0, 3) + sep + p.substring(3, 7) + sep + p.substring(7);
    }
}
