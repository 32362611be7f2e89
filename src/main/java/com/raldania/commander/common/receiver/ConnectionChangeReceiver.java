/*
 * A broadcast receiver for network state changes whose onReceive leaves the context and intent
 * untouched; its public no-argument constructor lets Android create it.
 */
package com.raldania.commander.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 网络状态监听器
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {


    public ConnectionChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }

}
