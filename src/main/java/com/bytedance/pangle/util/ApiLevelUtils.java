/*
 * Answers Android version questions from Build.VERSION.SDK_INT alone, reading it on every call.
 */
package com.bytedance.pangle.util;

import android.os.Build;

public final class ApiLevelUtils {
    private ApiLevelUtils() {
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Android 11 and later want resources.arsc stored and 4-byte aligned in an installed APK. */
    public static boolean isApiLevelMatched() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean useAbiSubDir() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Uses the same threshold as usePackageManagerDexOpt, API 29.
     */
    public static boolean useAlternateDex2oatFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean useDex2oatCommand() {
        // True for API 24 to 28. Together with useLoadDexOpt (21 to 23) and
        // usePackageManagerDexOpt (29 and up), it gives every level from Lollipop on exactly one
        // case, and none holds below 21.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public static boolean usePackageManagerDexOpt() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean useLoadDexOpt() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }
}
