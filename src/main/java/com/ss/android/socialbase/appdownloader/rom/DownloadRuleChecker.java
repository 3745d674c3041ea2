/*
 * Static checks the installer runs on rules from the host's settings. They test whether a rule
 * object names this device's maker, whether a name appears in a rule array, which installed
 * package a name gives, and whether a prepared APK file exists.
 */
package com.ss.android.socialbase.appdownloader.rom;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.PackageInfoUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import util2.StringDecoder;

/** Checks the install rules of the settings against this device. */
public class DownloadRuleChecker {
    /** A rule applies when it names no maker or this device's maker. */
    public static boolean isRuleMatched(JSONObject rule) {
        if (rule == null) {
            return false;
        }
        // The maker is read under the key StringDecoder returns. When that key is absent,
        // optString gives an empty maker and the rule applies to every device; otherwise the maker
        // must equal the manufacturer or the brand, ignoring case.
        String maker = rule.optString(StringDecoder.decode("", ""));
        return TextUtils.isEmpty(maker) || maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }

    /** Whether the settings' rule array names this entry. */
    public static boolean isMatchedInRuleArray(JSONArray rules, String name) {
        if (rules == null || TextUtils.isEmpty(name)) {
            return false;
        }
        for (int i = 0; i < rules.length(); i++) {
            // Case is ignored, and optString turns non-string entries into their string form, so
            // an array holding "A" and 2 matches the names "a" and "2".
            if (name.equalsIgnoreCase(rules.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /** The installed package of this name, or null. */
    public static PackageInfoUtils.AppInfo getRuleByName(String name) {
        return PackageInfoUtils.getAppInfo(name);
    }

    /** Whether the APK prepared for the install at this path is there. */
    public static boolean injectIntoContext(JSONObject settings, Context context, String path) {
        // All three must hold: a context, a non-empty path, and a file at that path.
        return context != null && !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
