/*
 * Runs one permission request for PermissionsUtil. The listener arrives through a static field and
 * the permissions through the "permission" extra. The result is reported to the listener once,
 * then the screen closes.
 */
package com.briravio.common.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/** Transparent screen that requests the permissions of PermissionsUtil, calls back and finishes. */
public class PermissionActivity extends Activity {

    /**
     * Set by PermissionsUtil just before this screen starts; a later request replaces it.
     */
    static PermissionListener sListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen skips this, so rotating the screen does not ask twice.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permission"), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        List<String> denied = new ArrayList<>();
        // Collects the permissions whose result is not PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionListener listener = sListener;
        // Cleared before the call so the listener is not kept after this result.
        sListener = null;
        if (listener != null) {
            if (denied.isEmpty()) {
                listener.permissionGranted(permissions);
            } else {
                listener.permissionDenied(denied.toArray(new String[0]));
            }
        }
        // Closes the screen after the result has been reported.
        finish();
    }
}
