// Stands in for OnePush (com.norveto.one.push.OnePush): no push platform is reachable, so setting
// up and registering reach nothing, and no platform is offered to the register listener.
package com.norveto.one.push;

import android.app.Application;

import com.norveto.one.push.core.OnOnePushRegisterListener;

public class OnePush {
    public static void init(Application app, OnOnePushRegisterListener listener) {
    }

    public static void register() {
    }

    public static void unRegister() {
    }
}
