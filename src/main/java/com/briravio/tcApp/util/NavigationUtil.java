/*
 * Opens a map at a point labelled with an address. It tries the AMap viewMap link first, then a
 * standard geo: link, and shows a toast only when no installed app takes either.
 */
package com.briravio.tcApp.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.briravio.common.utils.ToastUtils;

public class NavigationUtil {

    /**
     * Shows the place in AMap if installed, else in any app that takes a geo: link.
     */
    public static void openMap(Context context, double latitude, double longitude, String address) {
        // Encoded once and used in both links, so spaces or & in the address cannot break the
        // query string.
        String name = Uri.encode(address);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://viewMap?sourceApplication=tcApp&poiname="
                    + name + "&lat=" + latitude + "&lon=" + longitude + "&dev=0")));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude
                        + "?q=" + latitude + "," + longitude + "(" + name + ")")));
            } catch (ActivityNotFoundException e1) {
                ToastUtils.showToast("未找到可用的地图应用");
            }
        }
    }
}
