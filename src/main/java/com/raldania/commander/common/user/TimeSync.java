/*
 * Fetches the server timestamp on each call and stores, under "server_timestamp", how far it is
 * from the device clock in whole seconds. The start and error callbacks do nothing, so a failed
 * request leaves any earlier offset in place.
 */
package com.raldania.commander.common.user;

import android.content.Context;

import com.raldania.commander.common.http.ApiAbsConvert;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.http.HttpIndex;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.library.utils.SPManager;

public class TimeSync {

    private final static String URL_TIME = HttpIndex.getACServer("server-timestamp");

    public static void syncTime(final Context context) {

        ApiRequest.get(URL_TIME)
                .execute(new ApiAbsConvert<>(new SimpleNetCallback<TimeStamp>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(TimeStamp timeStamp) {
                        // Device millis are divided by 1000 with truncation to match the server
                        // value. For example, server 1000 with device 990500 ms gives 1000 - 990 =
                        // 10.
                        long serverTime = timeStamp.getTimestamp() - System.currentTimeMillis() / 1000;
                        SPManager.setLong(context, "server_timestamp", serverTime);
                    }

                    @Override
                    public void onError(ApiInfo error) {
                    }

                }, TimeStamp.class));
    }

}
