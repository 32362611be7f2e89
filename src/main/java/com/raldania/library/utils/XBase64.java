/*
 * Turns a byte array into a Base64 String through Android's encoder with its DEFAULT flags.
 */
package com.raldania.library.utils;

import android.util.Base64;

public class XBase64 {

    /**
     * 标准 Base64 编码（可能带换行和 '=' 补位）
     */
    public static String EncodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
