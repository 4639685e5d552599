// Stands in for MyOkHttp's LogUtils (com.tsy.sdk.myokhttp.util): routes to android.util.Log.
package com.tsy.sdk.myokhttp.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "MyOkHttp";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
