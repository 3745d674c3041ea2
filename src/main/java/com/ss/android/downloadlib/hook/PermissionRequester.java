/*
 * Checks runtime permissions and, when any is missing, parks the caller's callback in a static map
 * under a fresh tag before starting the delegate activity with that tag. The activity later
 * reports with the tag, which removes the callback and fires it once. Every map access locks the
 * map, so requests and reports may run on different threads.
 */
package com.ss.android.downloadlib.hook;

import android.content.pm.PackageManager;
import android.os.Build;

import com.ss.android.download.api.config.ComplianceCallback;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for runtime permissions through the delegate activity and hands each answer to the callback that waits for it.
 */
public class PermissionRequester {
    /**
     * Maps a tag to its waiting callback. An entry lives from requestPermissions until the first
     * report for its tag, and a null callback may be stored.
     */
    private static final Map<String, ComplianceCallback> pending = new HashMap<>();

    public static boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install time, so every check passes.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return DownloadSdkConfig.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Calls back at once when every permission is held, else opens the delegate activity to ask for them. */
    public static void requestPermissions(String[] permissions, ComplianceCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            // The &= keeps checking after a failure, and the result is true only when all are
            // held. An empty array counts as all held, so the callback fires at once.
            granted &= hasPermission(permission);
        }
        if (granted) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        // The tag is the current nanoTime as decimal text. It is the only link between this
        // request and the activity's later report.
        String eventTag = String.valueOf(System.nanoTime());
        synchronized (pending) {
            // The callback is stored before the activity starts, so even a quick report finds it.
            pending.put(eventTag, callback);
        }
        TTDelegateActivity.startPermissionRequest(eventTag, permissions);
    }

    public static void reportGranted(String eventTag) {
        ComplianceCallback callback = take(eventTag);
        if (callback != null) {
            callback.onGranted();
        }
    }

    public static void reportDenied(String eventTag, String permission) {
        ComplianceCallback callback = take(eventTag);
        if (callback != null) {
            callback.onDenied(permission);
        }
    }

    /**
     * remove makes a second report for the same tag find nothing, so a callback never fires twice;
     * an unknown tag yields null and is ignored.
     */
    private static ComplianceCallback take(String eventTag) {
        synchronized (pending) {
            return pending.remove(eventTag);
        }
    }
}
