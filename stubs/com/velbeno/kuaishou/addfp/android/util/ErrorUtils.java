/* Stand-in for com.velbeno.kuaishou.addfp.android.util.ErrorUtils of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls. */
package com.velbeno.kuaishou.addfp.android.util;

public class ErrorUtils {
    public static boolean hasAnyPermission(android.content.Context p0, java.lang.String[] p1) { return false; }
    public static String orDefault(java.lang.String p0) { return null; }
    public static java.lang.String resolveName(java.lang.String p0) { return null; }
    public static String stackTraceOf(java.lang.Throwable p0) { return null; }
}
