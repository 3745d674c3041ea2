/* Stand-in for com.velbeno.kuaishou.addfp.android.util.PermissionUtils of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls. */
package com.velbeno.kuaishou.addfp.android.util;

public class PermissionUtils {
    public static boolean hasAnyPermission(android.content.Context p0, java.lang.String[] p1) { return false; }
}
