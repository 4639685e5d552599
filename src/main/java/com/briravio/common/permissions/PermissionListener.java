/*
 * Receives the result of a permission request.
 */
package com.briravio.common.permissions;

import androidx.annotation.NonNull;

public interface PermissionListener {

    /**
     * Receives every requested permission.
     */
    void permissionGranted(@NonNull String[] permission);

    /**
     * Receives only the refused permissions.
     */
    void permissionDenied(@NonNull String[] permission);
}
