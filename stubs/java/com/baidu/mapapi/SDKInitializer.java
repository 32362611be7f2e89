// Stand-in for the Baidu map SDK (com.baidu.mapapi): no native engine, key check or online service.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        // The stand-in has no native engine to load and no key to check.
    }
}
