/*
 * Static, stateless helpers for the ad download layer. They cover JSON reads and writes that
 * swallow errors, string and size formatting, package-manager lookups that turn any failure into
 * null, -1 or false, APK and signature checks, free-space reads through StatFs, and tests on ad
 * records and models. Several helpers take their context from DownloadSdkConfig, so that config
 * must hold a context before they run. Installed-package checks all go through
 * getInstalledPackageInfo and inherit its null-on-failure rule.
 */
package com.ss.android.downloadlib.hook;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Helpers of the ad download layer: JSON values, installed packages and sizes.
 */
public class DownloadUtils {

    /**
     * The value's string form is parsed first, so a number stored as text keeps every digit. A
     * value such as 12.5 fails that parse and falls back to optLong, which gives 12, and a missing
     * key ends at 0.
     */
    public static long optLong(JSONObject json, String key) {
        if (json == null) {
            return 0;
        }
        try {
            return Long.parseLong(json.optString(key));
        } catch (NumberFormatException e) {
            return json.optLong(key);
        }
    }

    /**
     * A null object or key does nothing. A put that throws, as for a NaN or infinite double, is
     * printed and dropped.
     */
    public static void putSafe(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Copies every value of the later objects into a new object; a later one wins. */
    public static JSONObject mergeJson(JSONObject... objects) {
        JSONObject result = new JSONObject();
        if (objects != null) {
            for (JSONObject object : objects) {
                mergeInto(object, result);
            }
        }
        return result;
    }

    /**
     * Returns the target so calls can nest. A null source or target changes nothing and returns
     * the target, which may itself be null.
     */
    public static JSONObject mergeInto(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return to;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values are put as the same instances, so nested objects and arrays stay shared with
            // the source.
            putSafe(to, key, from.opt(key));
        }
        return to;
    }

    /**
     * Copies only the top level: the keys are new but the nested values are shared. A null
     * argument gives an empty object.
     */
    public static JSONObject copyJson(JSONObject json) {
        return mergeJson(json);
    }

    /**
     * optString turns every value into text, so numbers, booleans and nested objects all come back
     * as strings.
     */
    public static HashMap<String, String> parseStringMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    /**
     * Null or empty arrays are skipped, so the key is never written with an empty array.
     */
    public static void putArray(JSONObject json, String key, JSONArray array) {
        if (array != null && array.length() > 0) {
            putSafe(json, key, array);
        }
    }

    /**
     * Returns the first value that is neither null nor empty; with none found, the result is empty
     * text rather than null.
     */
    public static String firstNonEmpty(String... values) {
        if (values != null) {
            for (String value : values) {
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            }
        }
        return "";
    }

    /**
     * Null values and values within the limit come back unchanged. For example, a 10-char value
     * with max 4 keeps its first 4 chars. max must not be negative, or substring throws.
     */
    public static String truncate(String value, int max) {
        if (value == null || value.length() <= max) {
            return value;
        }
        return value.substring(0, max);
    }

    /**
     * Returns false on threads without a looper, since myLooper is then null.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static int dipToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Any failure, including a package that is not installed, gives null; flag 0 asks for no extra
     * data.
     */
    public static PackageInfo getInstalledPackageInfo(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return getInstalledPackageInfo(context, packageName) != null;
    }

    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = getInstalledPackageInfo(context, packageName);
        // The -1 for an absent package is the same value AppCheckResult uses as its state.
        return info == null ? -1 : info.versionCode;
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = getInstalledPackageInfo(context, packageName);
        return info == null ? null : info.versionName;
    }

    public static Intent getLaunchIntent(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        // The result can be null even for an installed package, when it has no launcher activity.
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category, which is
        // what startActivity with an implicit intent needs.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** Compares two dotted version names part by part: below 0 when a is older than b. */
    public static int compareVersions(String a, String b) {
        // A null name acts as having no parts, so null compared with 0.0 is equal.
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Missing or unparsable parts count as 0. So 1.0 equals 1, and 1.10 is newer than 1.9
            // because 10 beats 9.
            int va = i < pa.length ? parseIntOrZero(pa[i]) : 0;
            int vb = i < pb.length ? parseIntOrZero(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseIntOrZero(String s) {
        try {
            // trim lets parts with spaces parse, while text such as 2a gives 0.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : second;
    }

    /**
     * Null parts are skipped rather than written out as null.
     */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (part != null) {
                    sb.append(part);
                }
            }
        }
        return sb.toString();
    }

    /** A byte count as B, KB, MB or GB with one decimal. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            // Below 1024 the count is printed as a whole number, as in 512B.
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or the unit is TB, the last one. For
        // example, 1536 gives 1.5KB and 5368709120 gives 5.0GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal mark whatever the device language is.
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    /** Free bytes of the data partition, or the fallback when they can't be read. */
    public static long getAvailableSpace(long fallback) {
        return getAvailableSpace(Environment.getDataDirectory(), fallback);
    }

    /**
     * Throwable is caught, so a missing directory or any StatFs error yields the fallback.
     */
    public static long getAvailableSpace(File dir, long fallback) {
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getAvailableBytes();
        } catch (Throwable e) {
            return fallback;
        }
    }

    public static long getTotalSpace(File dir) {
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getTotalBytes();
        } catch (Throwable e) {
            // Gives 0 when the size cannot be read.
            return 0;
        }
    }

    /**
     * Returns null for a missing package or a null context, since every exception is caught.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            return null;
        }
    }

    public static Signature[] getInstalledSignatures(Context context, String packageName) {
        try {
            // GET_SIGNATURES fills the signatures array; any failure gives null.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static Signature[] getApkSignatures(Context context, String apkPath) {
        try {
            // Reads an APK file that need not be installed; an unparsable file gives null info and
            // so null.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            return info == null ? null : info.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether two signature sets hold the same signatures; a missing set does not match. */
    public static boolean signaturesMatch(Signature[] a, Signature[] b) {
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        // Sorting clones leaves the caller's arrays in their original order. Sorting by char
        // string makes order irrelevant, so {A,B} matches {B,A}.
        Signature[] x = a.clone();
        Signature[] y = b.clone();
        java.util.Comparator<Signature> byChars = (s1, s2) -> s1.toCharsString().compareTo(s2.toCharsString());
        Arrays.sort(x, byChars);
        Arrays.sort(y, byChars);
        // Arrays.equals compares each pair with Signature.equals, which compares the signature
        // bytes.
        return Arrays.equals(x, y);
    }

    /** Whether the APK file at the path is the given package. */
    public static boolean isApkOfPackage(Context context, String apkPath, String packageName) {
        if (context == null || TextUtils.isEmpty(apkPath) || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Reads only the file's package name, not its version or signatures, and any failure
            // gives false.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
            return info != null && packageName.equals(info.packageName);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(String packageName) {
        // Same check as above, with the context taken from DownloadSdkConfig.
        return isPackageInstalled(DownloadSdkConfig.getContext(), packageName);
    }

    /** The installed version of a package against the version an ad asks for. */
    public static com.ss.android.downloadlib.addownload.cache.AppCheckResult checkPackageState(String packageName, int versionCode, String versionName) {
        PackageInfo info = getInstalledPackageInfo(DownloadSdkConfig.getContext(), packageName);
        if (info == null) {
            return new com.ss.android.downloadlib.addownload.cache.AppCheckResult(-1, false);
        }
        // A positive versionCode takes precedence over the name: an ad at 120 with 118 installed
        // gives state 118 and not valid. With no code, an empty name passes and otherwise the
        // names are compared, so an installed 2.3.1 against 2.3 is valid.
        boolean valid = versionCode > 0 ? info.versionCode >= versionCode
                : TextUtils.isEmpty(versionName) || compareVersions(info.versionName, versionName) >= 0;
        return new com.ss.android.downloadlib.addownload.cache.AppCheckResult(info.versionCode, valid);
    }

    /** Whether the app of an ad is installed. */
    public static boolean isPackageInstalled(AdDownloadInfo ad) {
        // A null record counts as not installed.
        return ad != null && isPackageInstalled(ad.getPackageName());
    }

    /** Whether the path lies in the app's own storage, which a cleaner may not remove. */
    public static boolean isInternalPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        Context context = DownloadSdkConfig.getContext();
        File externalFilesDir = context.getExternalFilesDir(null);
        // Both tests compare the path against the parent of a files directory. When
        // getExternalFilesDir is null, as when shared storage is unavailable, only the first test
        // applies.
        return path.startsWith(context.getFilesDir().getParent())
                || (externalFilesDir != null && path.startsWith(externalFilesDir.getParent()));
    }

    /** Whether a downloaded APK may go: its app is installed at its version or a later one. */
    public static boolean isFileRemovable(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath)) {
            return false;
        }
        // The APK's own package name decides which installed app is checked. For example, an APK
        // at version 205 is removable with 205 or 206 installed but not with 204. An unreadable
        // file or an absent app gives false.
        PackageInfo apk = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (apk == null) {
            return false;
        }
        PackageInfo installed = getInstalledPackageInfo(context, apk.packageName);
        return installed != null && installed.versionCode >= apk.versionCode;
    }

    /** The package of an ad's downloaded APK, read from the file its download stored. */
    public static PackageInfo getPackageInfo(AdDownloadInfo ad) {
        if (ad == null) {
            return null;
        }
        Context context = DownloadSdkConfig.getContext();
        // The download is found by the ad's url, so the record must carry the url its download
        // used. The result is null when no such download exists or it has no stored file path.
        DownloadInfo info = AppDownloadManager.getInstance().findDownloadInfo(context, ad.getDownloadUrl());
        if (info == null || TextUtils.isEmpty(info.getTargetFilePath())) {
            return null;
        }
        // Can still be null when the file is gone or cannot be parsed.
        return context.getPackageManager().getPackageArchiveInfo(info.getTargetFilePath(), 0);
    }

    /** A model whose url opens a market or app page instead of downloading a file. */
    public static boolean isDirectInstall(com.ss.android.download.api.download.DownloadModel model) {
        if (model == null || TextUtils.isEmpty(model.getDownloadUrl())) {
            return false;
        }
        // Any scheme other than http or https counts, so a market scheme gives true. A url without
        // a scheme has a null scheme and gives false.
        String scheme = android.net.Uri.parse(model.getDownloadUrl()).getScheme();
        return scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }

    /** A model with a deep link to open its app directly. */
    public static boolean isEnableDirectOpen(com.ss.android.download.api.download.DownloadModel model) {
        return model != null && model.getDeepLink() != null && !TextUtils.isEmpty(model.getDeepLink().getOpenUrl());
    }

    /** The ad's APK finished downloading and its install was started (its second download step). */
    public static boolean hasStartedInstall(AdDownloadInfo ad) {
        // Only step 2 counts, so every other step value gives false.
        return ad != null && ad.getDownloadStep() == 2;
    }

    public static boolean isAdDownloadDone(AdDownloadInfo ad) {
        // A null record counts as done; otherwise the record's downloadFinished flag decides.
        return ad == null || ad.downloadFinished.get();
    }

    /** Android 13 on, media read permissions take the place of the storage permission. */
    public static boolean isOptedIn() {
        // Both the device and the host app's target SDK must be 33 or higher, so a newer device
        // running an app that targets less gives false.
        return android.os.Build.VERSION.SDK_INT >= 33
                && DownloadSdkConfig.getContext().getApplicationInfo().targetSdkVersion >= 33;
    }

    public static boolean isValidValue(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static long elapsed(long since) {
        // Uses the wall clock, so a clock change can make the result jump or go negative. The
        // since value must be a currentTimeMillis reading.
        return System.currentTimeMillis() - since;
    }

    /** The view intent of a deep link, or null when no activity takes it. */
    public static Intent buildLaunchIntent(Context context, String deepLink) {
        if (TextUtils.isEmpty(deepLink)) {
            return null;
        }
        // No flags are set on the intent, so any launch flags are left to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(deepLink));
        // Returns null for an empty link or when canResolveIntent finds no activity for the view
        // intent.
        return canResolveIntent(context, intent) ? intent : null;
    }

    /** From Android 10 the foreground state is read again from the process's importance. */
    public static void refreshAppState() {
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills in the importance of this process.
        android.app.ActivityManager.getMyMemoryState(info);
        // Higher importance numbers mean less important. Anything past IMPORTANCE_FOREGROUND, such
        // as IMPORTANCE_VISIBLE, marks the app as background.
        com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor.getInstance().setBackground(
                info.importance > android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }
}
