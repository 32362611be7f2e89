/*
 * Null-safe emptiness check on a String: it is true for null and for zero length.
 */
package com.raldania.library.utils;

public class XString {

    /**
     * null 或空串
     */
    public static boolean IsEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
