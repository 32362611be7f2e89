// Stands in for UMeng share (com.umeng.socialize.PlatformConfig): takes the platform keys, which no
// platform client needs here.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
