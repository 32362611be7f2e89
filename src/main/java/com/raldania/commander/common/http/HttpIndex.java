/*
 * Resolves request URLs against two server bases and produces the client key sent with each
 * request. Both bases are read once from system properties, with built-in defaults.
 */
package com.raldania.commander.common.http;

import com.raldania.commander.app.CmdApplication;
import com.raldania.library.utils.SPManager;

public class HttpIndex {


    private static final String I = "i.service.example";
    private static String I_SERVER = System.getProperty("commander.server.i", "https://i.service.example/");

    private static final String AC = "ac1.service.example";
    private static String AC_SERVER = System.getProperty("commander.server.ac", "https://ac1.service.example/");

    private static final String HEADER_STATUS_CODE = "X-Gcb-Json-Code";

    public static final String X_E_TAG = "X-E-Tag";

    /**
     * AC服务器请求地址
     */
    synchronized public static String getACServer(String url) {
        return AC_SERVER + url;
    }

    /**
     * I服务器请求地址
     */
    synchronized public static String getIServer(String url) {
        return I_SERVER + url;
    }

    public static String getKey() {
        // Device time in seconds plus a stored server offset; for example, 1000 device seconds and
        // an offset of 5 give a key stamped 1005.
        long diff_time = SPManager.getLong(CmdApplication.getInstance(), "server_timestamp");
        return KeyGenerator.getCmdKey((System.currentTimeMillis() / 1000) + diff_time);
    }

}
