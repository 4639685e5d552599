/*
 * Registers the Umeng SDK with the application context, then sets the app ids for the Weixin and
 * QQ Zone share platforms; it has to run before any share is started.
 */
package com.briravio.tcApp.util;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class ShareUtil {
    /**
     * Umeng share set-up with the WeChat and QQ platforms.
     */
    public static void init(Context context) {
        UMConfigure.init(context.getApplicationContext(), "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
}
