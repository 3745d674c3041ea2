// Stand-in for the UMeng common SDK's DeviceConfig: not the SDK. It reads the device's ANDROID_ID, the package and
// its version name; the OAID is the one the UMConfigure stand-in keeps; there is no Google advertising id here.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public final class DeviceConfig {
    private DeviceConfig() {}

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIdfa(Context context) {
        return "";
    }

    public static String getOaid(Context context) {
        return context.getSharedPreferences("umeng_standin_device", Context.MODE_PRIVATE).getString("oaid", "");
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
