/*
 * Measures how long the app stays in the foreground. The singleton registers for the Application's
 * activity lifecycle callbacks and keeps started minus stopped activities in mStarted. It reports
 * to the listener when that count leaves zero and when it returns to zero. Counting starts at
 * registration, so activities started before the first getInstance are not counted.
 */
package com.briravio.common.utils.staticUtil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.briravio.common.base.BaseApplication;

/**
 * Foreground time of the app, counted from started activities through the application's
 * lifecycle callbacks (registered when the instance is made).
 */
public class OnLineStatics implements Application.ActivityLifecycleCallbacks {

    private static OnLineStatics instance;
    private final Application mApp;
    private OnLineImpl mListener;
    private int mStarted;
    private long mStartTime;

    private OnLineStatics(Application app) {
        mApp = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized OnLineStatics getInstance() {
        Application app = (Application) BaseApplication.getContext().getApplicationContext();
        // A new instance registers on the current Application whenever it differs from the one the
        // old instance was made with.
        if (instance == null || instance.mApp != app) {
            instance = new OnLineStatics(app);
        }
        return instance;
    }

    public void setOnLineListener(OnLineImpl listener) {
        mListener = listener;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the change from 0 to 1 starts a session; moving between activities goes 1, 2, 1
        // without a report.
        if (mStarted++ == 0) {
            mStartTime = System.currentTimeMillis();
            if (mListener != null) {
                mListener.onReportAlive();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The session ends only when the last started activity stops.
        if (--mStarted == 0 && mListener != null) {
            // Reports whole seconds, e.g. 125400 ms in the foreground gives "125".
            mListener.onReportDuration(String.valueOf((System.currentTimeMillis() - mStartTime) / 1000));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
