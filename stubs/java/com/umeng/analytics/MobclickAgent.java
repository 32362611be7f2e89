// Stands in for UMeng analytics (com.umeng.analytics.MobclickAgent): there is no analytics service,
// so nothing is counted or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static class UMAnalyticsConfig {
        public UMAnalyticsConfig(Context context, String appKey, String channelId) {
        }
    }

    public static void startWithConfigure(UMAnalyticsConfig umAnalyticsConfig) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
