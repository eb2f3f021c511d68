/*
 * Each constant names a runtime permission and the SDK level it first exists at. request either
 * answers at once when the permission is held, or stores the callback on the constant and asks the
 * system with request code 100 plus the ordinal. The static onRequestPermissionsResult maps that
 * code back to the constant, takes the stored callback and picks granted, denied or permanently
 * denied. Because enum constants are process-wide singletons, each permission has at most one
 * waiting callback.
 */
package com.lorrorel.ttb.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The runtime permissions the app asks for. A request's answer comes back through the
 * activity's onRequestPermissionsResult, which hands it to {@link #onRequestPermissionsResult}.
 */
public enum Permission {
    /**
     * The first argument is the minSdk level; on earlier levels isGranted reports true without
     * asking.
     */
    NOTIFICATIONS(33, "android.permission.POST_NOTIFICATIONS"),
    /**
     * Level 1 means this permission is always checked at runtime.
     */
    LOCATION(1, Manifest.permission.ACCESS_FINE_LOCATION),
    LOCATION_BACKGROUND(29, "android.permission.ACCESS_BACKGROUND_LOCATION");

    public interface PermissionCallback {
        default void onGranted() {}

        default void onDenied() {}

        default void onPermanentlyDenied() {}
    }

    /** The permission exists from this SDK level on; below it, it counts as granted. */
    private final int minSdk;
    private final String name;
    /**
     * A new request replaces an earlier waiting callback, and the earlier one is never called.
     */
    private PermissionCallback pending;

    Permission(int minSdk, String name) {
        this.minSdk = minSdk;
        this.name = name;
    }

    public boolean isGranted(Context context) {
        // Below minSdk the permission is taken as held without consulting the system.
        return Build.VERSION.SDK_INT < minSdk
                || ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks the system for the permission unless it is granted; the flag of the callers' form
     * changes nothing.
     */
    public void request(Activity activity, PermissionCallback callback, boolean flag) {
        // An already held permission calls onGranted synchronously and stores nothing.
        if (isGranted(activity)) {
            callback.onGranted();
            return;
        }
        pending = callback;
        // The codes are 100 for NOTIFICATIONS, 101 for LOCATION and 102 for LOCATION_BACKGROUND,
        // so reordering the constants changes them.
        ActivityCompat.requestPermissions(activity, new String[]{name}, 100 + ordinal());
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        int index = requestCode - 100;
        // Codes outside 100 to 102, or for a permission with no waiting callback, are ignored, so
        // results of other requests pass through untouched.
        if (index < 0 || index >= values().length || values()[index].pending == null) {
            return;
        }
        Permission permission = values()[index];
        PermissionCallback callback = permission.pending;
        // Cleared before the callback runs, so a callback that calls request again can store its
        // own callback.
        permission.pending = null;
        // An empty result array, as from an interrupted request, falls through to the denied
        // branches.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.name)) {
            callback.onDenied();
        } else {
            callback.onPermanentlyDenied();
        }
    }
}
