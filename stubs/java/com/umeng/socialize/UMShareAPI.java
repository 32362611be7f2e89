// Stands in for UMeng share (com.umeng.socialize.UMShareAPI): the share service entry; it holds
// nothing, since no platform client is reached.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
