/*
 * Bridges the compliance callback to Android's runtime permission flow. requestPermissions either
 * answers at once or stores the callback and asks the activity. The activity's
 * onRequestPermissionsResult must then be forwarded here so the stored callback gets its answer.
 * Only one request is held at a time.
 */
package com.ss.android.download.api.impl;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ss.android.download.api.config.ComplianceCallback;
import com.ss.android.download.api.config.DownloadSettings;

/**
 * Asks the system for runtime permissions and hands the answer to the waiting callback.
 */
public class DefaultDownloadSettings implements DownloadSettings {
    private static final int REQUEST_CODE = 1;
    private ComplianceCallback pending;

    @Override
    public void requestPermissions(Activity activity, String[] permissions, ComplianceCallback callback) {
        // Below API 23 permissions are granted at install, so with no activity, no permissions or
        // an older system the callback hears granted at once.
        if (activity == null || permissions == null || permissions.length == 0 || Build.VERSION.SDK_INT < 23) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        pending = callback;
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ComplianceCallback callback = pending;
        // Cleared before any check, so one result can fire the callback at most once.
        pending = null;
        if (callback == null || requestCode != REQUEST_CODE) {
            return;
        }
        if (grantResults == null || grantResults.length == 0) {
            callback.onDenied(permissions != null && permissions.length > 0 ? permissions[0] : null);
            return;
        }
        // The first permission not granted is reported and the loop stops; onGranted runs only if
        // every result is granted.
        for (int i = 0; grantResults != null && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(permissions[i]);
                return;
            }
        }
        callback.onGranted();
    }
}
