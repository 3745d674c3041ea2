/* Stand-in for the device-fingerprint SDK's storage cipher (outside code): the storage folder is real; its cipher
   cannot be had, so it hands the data back unchanged. */
package com.velbeno.kuaishou.addfp.android.util;

import android.content.Context;

import java.io.File;

public class StorageCipher {
    public static byte[] decrypt(byte[] data, byte[] key) {
        return data;
    }

    public static byte[] decryptSafe(byte[] data, byte[] key) {
        return data;
    }

    public static String getVolumePath(Context context, boolean external) {
        File dir = external ? context.getExternalFilesDir(null) : context.getFilesDir();
        return dir == null ? context.getFilesDir().getPath() : dir.getPath();
    }
}
