/*
 * Static helpers over the package manager that catch every failure, so callers get null or zero
 * instead of an exception.
 */
package app.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Package-manager look-ups that answer null or a default instead of throwing.
 */
public final class PackageUtils {
    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable t) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName(), 0);
        if (info == null) {
            // 0 stands for an unknown version when the package info cannot be read.
            return 0;
        }
        // From API 28 the long version code is cast to int, which keeps only its low 32 bits.
        // Before that, the int field is read directly.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName(), 0);
        return info != null ? info.versionName : null;
    }
}
