// Stands in for Umeng share's PlatformConfig (com.umeng.socialize): takes the platform keys and keeps nothing.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
