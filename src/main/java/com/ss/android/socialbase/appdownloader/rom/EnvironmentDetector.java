package com.ss.android.socialbase.appdownloader.rom;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Tells what the app runs in: whether it is a debuggable build.
 */
public class EnvironmentDetector {
    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
