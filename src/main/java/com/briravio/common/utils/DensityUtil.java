/*
 * Converts dp to pixels with the display density and reads the screen width in pixels.
 */
package com.briravio.common.utils;

import android.content.Context;

import com.briravio.common.base.BaseApplication;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10dp
        // at density 2.75 is 27.5, which becomes 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dip2px over the application context. */
    public static int dp2px(float dp) {
        return dip2px(BaseApplication.getContext(), dp);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
