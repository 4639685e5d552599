// Stands in for Umeng share's UMShareAPI (com.umeng.socialize): sign-in answers with the account named by system property tcapp.signin.openid.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        // Unlike Umeng, which gets the account from the platform's own sign-in, this stub answers
        // at once from system properties, with gender and iconurl always empty.
        String openId = System.getProperty("tcapp.signin.openid");
        if (openId == null) {
            listener.onError(platform, 0, new Throwable("没有可登录的" + platform + "账号"));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("openid", openId);
        data.put("name", System.getProperty("tcapp.signin.name", openId));
        data.put("gender", "");
        data.put("iconurl", "");
        listener.onComplete(platform, 0, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
