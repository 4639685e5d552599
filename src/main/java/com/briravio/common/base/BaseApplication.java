package com.briravio.common.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the helpers that take none (ToastUtils, SpUtils, DensityUtil).
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
