/*
 * Gets the label of an APK that is not installed, from the PackageInfo parsed out of that file.
 */
package com.ss.android.socialbase.appdownloader.rom.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** Reads the app name that a downloaded APK file declares. */
public final class PackageLabelUtils {
    private PackageLabelUtils() {
    }

    public static String getAppLabel(Context context, PackageInfo packageInfo, String apkPath) {
        if (context == null || packageInfo == null || packageInfo.applicationInfo == null) {
            return null;
        }
        ApplicationInfo info = packageInfo.applicationInfo;
        // Both source paths are set to the file so that loadLabel can load the label from the
        // APK's resources. This changes the caller's PackageInfo in place.
        info.sourceDir = apkPath;
        info.publicSourceDir = apkPath;
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? null : label.toString();
    }
}
