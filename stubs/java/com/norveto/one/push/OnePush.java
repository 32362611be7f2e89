// Stands in for OnePush (com.norveto.one.push.OnePush): no push platform is reachable, so it only
// keeps whether push is set up and registered.
package com.norveto.one.push;

import android.app.Application;

import com.norveto.one.push.core.OnOnePushRegisterListener;

public class OnePush {
    private static Application application;
    private static OnOnePushRegisterListener registerListener;
    private static boolean registered;

    public static void init(Application app, OnOnePushRegisterListener listener) {
        application = app;
        registerListener = listener;
    }

    public static void register() {
        registered = true;
    }

    public static void unRegister() {
        registered = false;
    }
}
