/*
 * Asks for runtime permissions. It checks them first and calls back at once when none is missing.
 * Otherwise it hands the listener and the names to PermissionActivity.
 */
package com.briravio.common.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsUtil {

    /**
     * Calls back at once when every permission is granted; otherwise PermissionActivity asks for
     * them and calls back.
     */
    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // One missing permission makes granted false. An empty list keeps it true and calls
            // back at once.
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.permissionGranted(permissions);
            return;
        }
        PermissionActivity.sListener = listener;
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permission", permissions);
        // Starting an activity from a context that is not an activity needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
