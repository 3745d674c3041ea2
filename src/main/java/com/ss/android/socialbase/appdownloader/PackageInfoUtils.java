/*
 * Looks up installed packages through the PackageManager of the context from
 * DownloadExecutors.getAppContext and turns the result into AppInfo values. getAppInfo fetches the
 * PackageInfo and passes it to buildAppInfo. buildAppInfo copies the label, icon, source path,
 * version name, version code and system flag into a new AppInfo. getVersionCode reads only the
 * version code. A lookup of an unknown package prints the stack trace and returns null or -1
 * instead of throwing.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

import util2.StringDecoder;

public final class PackageInfoUtils {

    /**
     * Returns null when the manager is null or the package is not installed; flags 0 asks for no
     * extra PackageInfo sections.
     */
    public static AppInfo getAppInfo(String pkg) {
        try {
            PackageManager packageManager = DownloadExecutors.getAppContext().getPackageManager();
            if (packageManager == null) {
                return null;
            } else {
                return buildAppInfo(packageManager, packageManager.getPackageInfo(pkg, 0));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True for null or for text made only of whitespace: "  " gives true, while " a" gives false
     * at index 1.
     */
    private static boolean isBlank(String text) {
        if (text == null) {
            return true;
        } else {
            int length = text.length();

            for (int i = 0; i < length; ++i) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns -1 for a blank name, an unknown package or a null PackageInfo, so the result cannot
     * tell these cases apart.
     */
    public static int getVersionCode(String pkg) {
        if (isBlank(pkg)) {
            return -1;
        } else {
            try {
                PackageManager packageManager = DownloadExecutors.getAppContext().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
                return packageInfo == null ? -1 : packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return -1;
            }
        }
    }

    private static AppInfo buildAppInfo(PackageManager packageManager, PackageInfo packageInfo) {
        if (packageInfo == null) {
            return null;
        } else {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            String packageName = packageInfo.packageName;
            String appName;
            // loadLabel is called twice, once for the null check and once for the text; a missing
            // label becomes an empty name.
            if (applicationInfo != null && applicationInfo.loadLabel(packageManager) != null) {
                appName = applicationInfo.loadLabel(packageManager).toString();
            } else {
                appName = "";
            }

            Drawable icon = null;
            // A failure while loading the icon is swallowed, which leaves icon null in the
            // AppInfo.
            try {
                icon = applicationInfo.loadIcon(packageManager);
            } catch (Exception e) {
            }

            String sourcePath = applicationInfo.sourceDir;
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, which is set for apps in the system
            // image.
            boolean systemApp = (applicationInfo.flags & 1) != 0;
            return new AppInfo(packageName, appName, icon, sourcePath, versionName, versionCode, systemApp);
        }
    }

    /**
     * Plain holder of the values buildAppInfo copies from PackageInfo; it keeps no link back to
     * the PackageManager.
     */
    public static class AppInfo {
        private Drawable icon;
        private String packageName;
        private String appName;
        private String sourcePath;
        private int versionCode;
        private String versionName;
        private boolean systemApp;

        /**
         * Every field is set through the public setters, so a subclass that overrides a setter
         * also changes what construction stores.
         */
        public AppInfo(String packageName, String appName, Drawable icon, String sourcePath, String versionName, int versionCode, boolean systemApp) {
            this.setAppName(appName);
            this.setIcon(icon);
            this.setPackageName(packageName);
            this.setSourcePath(sourcePath);
            this.setVersionName(versionName);
            this.setVersionCode(versionCode);
            this.setSystemApp(systemApp);
        }

        public boolean isSystemApp() {
            return this.systemApp;
        }

        public String getAppName() {
            return this.appName;
        }

        public String getPackageName() {
            return this.packageName;
        }

        @Override
        public String toString() {
            // Joins every field, including the icon's own toString and the system flag, between
            // separator strings from StringDecoder.decode.
            return StringDecoder.decode("", "") + this.getPackageName()
                    + StringDecoder.decode("", "") + this.getIcon()
                    + StringDecoder.decode("", "") + this.getAppName()
                    + StringDecoder.decode("", "") + this.getSourcePath()
                    + StringDecoder.decode("", "") + this.getVersionName()
                    + StringDecoder.decode("", "") + this.getVersionCode()
                    + StringDecoder.decode("", "") + this.isSystemApp() + StringDecoder.decode("", "");
        }

        public Drawable getIcon() {
            return this.icon;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getVersionCode() {
            return this.versionCode;
        }

        public String getSourcePath() {
            return this.sourcePath;
        }

        public String getVersionName() {
            return this.versionName;
        }
    }
}
