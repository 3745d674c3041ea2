/* Stand-in for the device-fingerprint SDK's value helpers (outside code): empty for a missing value, a system
   property by name, a throwable's stack trace. */
package com.velbeno.kuaishou.addfp.android.util;

import android.util.Log;

public class ErrorUtils {
    public static String orDefault(String value) {
        return value == null ? "" : value;
    }

    public static String resolveName(String name) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class).invoke(null, name);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String stackTraceOf(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
