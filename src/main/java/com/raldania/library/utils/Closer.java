/*
 * Closes a Closeable in one call, doing nothing for null and printing any failure instead of
 * throwing it, so callers need no try block of their own.
 */
package com.raldania.library.utils;

import java.io.Closeable;

public class Closer {

    /**
     * 关闭资源，null 和关闭时的异常都被忽略
     */
    public static void Close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
