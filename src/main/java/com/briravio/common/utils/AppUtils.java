/*
 * Device and app helpers: a stored per-install id, the version code, and notch detection.
 */
package com.briravio.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

public class AppUtils {

    /** An id made once per installation and kept in SpUtils. */
    public static String getUniqueId(Context context) {
        // The id lives under "unique_id", so it stays the same until that stored value is cleared.
        String id = SpUtils.getString("unique_id");
        if (StringUtils.isEmpty(id)) {
            // A random UUID without dashes: 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.put("unique_id", id);
        }
        return id;
    }

    /** versionCode of this app, 0 when unknown. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionNo(Context context) {
        try {
            // The app's own package is looked up, so the 0 fallback is for the checked exception
            // only.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Vendor notch checks: OPPO feature, Huawei HwNotchSizeUtil, vivo FtFeature, MIUI ro.miui.notch. */
    public static boolean hasNotchInScreen(Context context) {
        // The first check that gives an answer wins. When a check's class or method is missing,
        // its exception is swallowed and the next check is tried.
        if (context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            return true;
        }
        try {
            Class<?> c = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // If this class exists and returns false, the method returns false without trying the
            // later checks.
            return (Boolean) c.getMethod("hasNotchInScreen").invoke(null);
        } catch (Exception ignored) {
        }
        try {
            Class<?> c = context.getClassLoader().loadClass("android.util.FtFeature");
            return (Boolean) c.getMethod("isFeatureSupport", int.class).invoke(null, 0x20);
        } catch (Exception ignored) {
        }
        try {
            Class<?> c = context.getClassLoader().loadClass("android.os.SystemProperties");
            // Reads a system property with a default of 0; only the value 1 counts as a notch.
            return (Integer) c.getMethod("getInt", String.class, int.class).invoke(null, "ro.miui.notch", 0) == 1;
        } catch (Exception ignored) {
        }
        return false;
    }

    /** The notch height, taken as the status bar height. */
    public static int getNotchSizeHight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which gives 0 here.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
