/*
 * Stores settings in the private "config" SharedPreferences file, fetched from the application
 * context on every call. put picks the storage form from the value's runtime type, and each getter
 * reads one form back.
 */
package com.briravio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.briravio.common.base.BaseApplication;

/**
 * SharedPreferences over the application context. Strings and booleans are stored natively,
 * any other value as fastjson JSON (read back with getBean).
 */
public class SpUtils {

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other value, e.g. an Integer 5, is stored as the JSON text "5" and must be read
            // with getBean(key, Integer.class).
            editor.putString(key, JSON.toJSONString(value));
        }
        // apply writes to disk asynchronously, but reads see the new value at once.
        editor.apply();
    }

    /** "" when absent. */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static boolean getBoolean(String key, boolean def) {
        // Reading a key stored as a String or JSON here throws ClassCastException, as
        // SharedPreferences does for mismatched types; the same holds for getString on a boolean
        // key.
        return sp().getBoolean(key, def);
    }

    /** null when absent. */
    public static <T> T getBean(String key, Class<T> cls) {
        String json = sp().getString(key, null);
        return json == null ? null : JSON.parseObject(json, cls);
    }

    public static boolean remove(String key) {
        // Unlike put, commit writes synchronously and returns whether the write succeeded.
        return sp().edit().remove(key).commit();
    }
}
