package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceInfo {
    // The app's version name from its package info, empty when it cannot be read
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
