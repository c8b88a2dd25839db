/*
 * Registers the app with the Umeng SDK, then sets the WeChat and QQ Zone credentials its sharing
 * uses, all in one static call.
 */
package com.jf.sharelib;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class SharePlatformConfig {

    public static void init(Application application) {
        // Initializes Umeng on the "umeng" channel as a phone device.
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
}
