// Stand-in for Dexter (needs AndroidX, not served): reports whether the activity holds the permission.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.*;
import com.karumi.dexter.listener.single.PermissionListener;

public final class Dexter {
    private final Activity activity;
    private String permission;
    private PermissionListener listener;
    private PermissionRequestErrorListener errorListener;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public Dexter withListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public Dexter withErrorListener(PermissionRequestErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /**
     * Dexter asks the user when the permission is missing; this stub never requests it and reports
     * a denial at once.
     */
    public void check() {
        if (permission == null || permission.isEmpty()) {
            errorListener.onError(DexterError.NO_PERMISSIONS_REQUESTED);
        } else if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(new PermissionGrantedResponse());
        } else {
            listener.onPermissionDenied(new PermissionDeniedResponse());
        }
    }
}
