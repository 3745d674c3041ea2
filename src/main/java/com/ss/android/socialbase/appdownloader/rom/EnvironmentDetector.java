/*
 * Two entry points on the runtime set-up: isDebuggable reads the app's own manifest flag, and
 * detectEnvironment fills DeveloperEnvChecker's cached build properties.
 */
package com.ss.android.socialbase.appdownloader.rom;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Tells what the app runs in: whether it is a debuggable build.
 */
public class EnvironmentDetector {
    public static boolean isDebuggable(Context context) {
        // A null context gives false.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Reads the build's properties once, for the device checks that the download events carry. */
    public static void detectEnvironment(Context context) {
        DeveloperEnvChecker.loadProps();
    }
}
