/*
 * Shows the update dialog for a downloadable APK.
 */
package com.briravio.common.utils;

import com.briravio.common.base.BaseApplication;

import update.UpdateAppUtils;

public class AppUpdateUtil {

    public static void showUpdateDialog(String apkUrl, String versionName, String desc) {
        // Initialised with the application context on each call. For versionName "2.1" the title
        // reads 发现新版本2.1.
        UpdateAppUtils.init(BaseApplication.getContext());
        UpdateAppUtils.getInstance()
                .apkUrl(apkUrl)
                .updateTitle("发现新版本" + versionName)
                .updateContent(desc)
                .update();
    }
}
