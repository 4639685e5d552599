package com.briravio.common.utils;

import android.widget.Toast;

import com.briravio.common.base.BaseApplication;

public class ToastUtils {

    /** Shows a short toast over the application context; null or empty text shows nothing. */
    public static void showToast(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
