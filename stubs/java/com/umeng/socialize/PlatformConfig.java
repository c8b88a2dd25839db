/*
 * A stand-in for Umeng share's PlatformConfig, which no registry here serves: the platforms' app keys
 * are not needed by the stand-in share panel (ShareAction), so these do nothing.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
