// Stand-in for the UMeng common SDK's UMUtils: not the SDK. The app key and channel are those given to
// UMConfigure.init; the UMID is a per-device id this stand-in creates once and keeps in its own prefs; no user
// has signed in and no ZID was issued, so those answer null.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.umeng.commonsdk.UMConfigure;

import java.util.UUID;

public final class UMUtils {
    private UMUtils() {}

    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getAppkey(Context context) {
        return UMConfigure.getAppkey();
    }

    public static String getChannel(Context context) {
        return UMConfigure.getChannel();
    }

    public static String getUMId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("umeng_standin_device", Context.MODE_PRIVATE);
        String umid = sp.getString("umid", null);
        if (umid == null) {
            umid = UUID.randomUUID().toString();
            sp.edit().putString("umid", umid).apply();
        }
        return umid;
    }

    public static String[] getActiveUser(Context context) {
        return null;
    }

    public static String getZid(Context context) {
        return null;
    }
}
