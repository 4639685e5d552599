// Stands in for AgentWebX5's LogUtils (com.just.agentwebX5): writes to android.util.Log.
package com.just.agentwebX5;

import android.util.Log;

public class LogUtils {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
