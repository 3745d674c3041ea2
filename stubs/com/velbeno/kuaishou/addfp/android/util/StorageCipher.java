/* Stand-in for com.velbeno.kuaishou.addfp.android.util.StorageCipher of the Kuaishou device-fingerprint SDK (outside code that cannot be had): the members this project calls. */
package com.velbeno.kuaishou.addfp.android.util;

public class StorageCipher {
    public static byte[] decrypt(byte[] p0, byte[] p1) { return null; }
    public static byte[] decryptSafe(byte[] p0, byte[] p1) { return null; }
    public static String getVolumePath(android.content.Context p0, boolean p1) { return null; }
}
