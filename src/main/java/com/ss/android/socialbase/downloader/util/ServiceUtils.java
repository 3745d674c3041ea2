/*
 * Asks the PackageManager whether an explicit intent for one package's service class resolves.
 */
package com.ss.android.socialbase.downloader.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Checks for services of other packages. */
public class ServiceUtils {
    /** Whether the package has the service of this class name. */
    public static boolean hasService(Context context, String packageName, String className) {
        try {
            Intent intent = new Intent().setComponent(new ComponentName(packageName, className));
            return context.getPackageManager().resolveService(intent, 0) != null;
        } catch (Throwable e) {
            // Any failure, such as a null package name or a system error, counts as no service.
            return false;
        }
    }
}
