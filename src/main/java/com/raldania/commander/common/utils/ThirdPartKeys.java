/*
 * Constant app identifiers and secrets for third-party services, grouped under the existing
 * per-service comments.
 */
package com.raldania.commander.common.utils;

public class ThirdPartKeys {
    //QQ
    public final static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public final static String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";

    //微信
    public final static String WX_APP_ID = "YOUR_WX_APP_ID";
    public final static String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    //友盟
    public final static String UM_APP_KEY = "YOUR_UM_APP_KEY";

}
