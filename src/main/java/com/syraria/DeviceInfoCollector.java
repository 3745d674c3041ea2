/*
 * Static helpers that read device state through Android system services, plus small helpers to
 * write, read and delete cache files. The readers catch every Throwable and answer null, empty
 * strings or a half-filled array instead of throwing. appContext is a shared static set by other
 * code; getAppContext returns it unchecked, so it is null until then.
 */
package com.syraria;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the device facts the telemetry reports (permissions, Wi-Fi, mobile network, operator) and keeps its cache files.
 */
public class DeviceInfoCollector {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission answers granted if either the caller of an ongoing IPC or
        // this app holds the permission.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String[] getWifiSsidBssid(Context context) {
        // Index 0 holds the SSID and index 1 the BSSID; both stay null if the service is missing,
        // the info is absent or any call throws.
        String[] result = new String[2];
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm.getConnectionInfo();
            if (info != null) {
                result[0] = info.getSSID();
                result[1] = info.getBSSID();
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    public static String getNetworkGeneration(NetworkInfo info) {
        if (info == null) {
            return null;
        }
        // Maps the radio subtype to a generation label; e.g. NETWORK_TYPE_HSPA gives "3G".
        // Subtypes not listed fall back to the platform's own subtype name.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return info.getSubtypeName();
        }
    }

    public static String getOperatorName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // null when the service is missing or a call throws; otherwise whatever name the
            // platform reports, possibly empty.
            return tm == null ? null : tm.getNetworkOperatorName();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * The active network's type name and, for a mobile network, its generation.
     */
    public static String[] getNetworkTypeInfo(Context context) {
        // Starts as two empty strings, so callers get "" rather than null when there is no
        // connected network.
        String[] result = new String[]{"", ""};
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                result[0] = info.getTypeName();
                // Only mobile networks get a generation; Wi-Fi and other types leave index 1
                // empty.
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    result[1] = getNetworkGeneration(info);
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    public static void writeBytesToFile(File file, byte[] bytes, boolean append) {
        OutputStream out = null;
        try {
            File parent = file.getParentFile();
            // Missing parent directories are created first; if mkdirs fails, the open below fails
            // and lands in the catch.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // append true adds to the end of the file; false replaces its contents.
            out = new FileOutputStream(file, append);
            out.write(bytes);
            out.flush();
        } catch (Throwable e) {
            // Errors are printed, not thrown, so the caller can't tell whether the write happened.
            e.printStackTrace();
        } finally {
            DeviceUtils.closeQuietly(out);
        }
    }

    public static String readFileToString(File file) {
        // null for a missing path or a directory.
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // Decodes with the platform default charset.
            return out.toString();
        } catch (Throwable e) {
            // Any read error gives null, the same answer as a missing file.
            return null;
        } finally {
            DeviceUtils.closeQuietly(in);
        }
    }

    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Children go first because File.delete fails on a non-empty directory; listFiles is null
        // for a plain file, which skips the loop.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Only this file's own deletion decides the result; a child that won't delete leaves the
        // directory non-empty and makes this false.
        return file.delete();
    }
}
