/*
 * Checks a list of permissions through DownloadUtils.hasPermission, failing on the first one
 * missing.
 */
package com.ss.android.socialbase.downloader.util;

import android.content.Context;

/** Whether the app holds permissions. */
public class PermissionHelper {
    /** True when every one of the permissions is granted. */
    public static boolean checkPermission(Context context, String... permissions) {
        // An empty list counts as granted and returns true.
        for (String permission : permissions) {
            if (!DownloadUtils.hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
