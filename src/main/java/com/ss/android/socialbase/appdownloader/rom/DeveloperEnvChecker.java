/*
 * Gathers device facts for the download events: two build properties, read by reflection on
 * SystemProperties and cached in volatile fields; the build type and tags; and the adb,
 * developer-options and debugger states. loadProps must run, through
 * EnvironmentDetector.detectEnvironment, before the property getters return what the device holds.
 * Until then they return their initial values.
 */
package com.ss.android.socialbase.appdownloader.rom;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

/**
 * Checks of the device's developer set-up (adb, developer options, a debugger, a debuggable build) that the
 * download events carry. The build's properties are read once by {@link EnvironmentDetector#detectEnvironment}.
 */
public final class DeveloperEnvChecker {
    private static volatile String propDebuggable = "";
    private static volatile String propSecure = "";

    private DeveloperEnvChecker() {
    }

    static void loadProps() {
        propDebuggable = readProp("ro.debuggable");
        propSecure = readProp("ro.secure");
    }

    /**
     * Reflection is used because SystemProperties is a hidden platform class; any failure or a
     * null value gives an empty string.
     */
    private static String readProp(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getCachedPropA() {
        return propDebuggable;
    }

    public static String getCachedPropB() {
        return propSecure;
    }

    public static String getCachedPropC() {
        return Build.TYPE;
    }

    public static String getCachedPropD() {
        return Build.TAGS;
    }

    /** A release build: not debuggable, secure, and not signed with test keys. */
    public static boolean isCachedPropResult() {
        // The debuggable property must not be "1", the secure property must not be "0", and the
        // tags must not contain "test-keys"; a null TAGS passes.
        return !"1".equals(propDebuggable) && !"0".equals(propSecure)
                && (Build.TAGS == null || !Build.TAGS.contains("test-keys"));
    }

    public static boolean isAdbSafe(Context context) {
        // A null context returns true; a missing setting reads as the default 0, meaning adb is
        // off.
        return context == null || Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 0;
    }

    public static boolean isSafeEnvironment(Context context) {
        return context == null || Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0;
    }

    public static boolean isRuntimeSafe() {
        // Checked live on each call, unlike the cached properties.
        return !Debug.isDebuggerConnected();
    }
}
