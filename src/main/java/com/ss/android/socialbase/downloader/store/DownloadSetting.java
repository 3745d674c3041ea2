/*
 * Resolves download configuration values by layering a download's own JSON settings over the
 * global settings from DownloadExecutors.getDownloadSettings. Instances are found by download id
 * through resolve, which tries the most recent instance in lastSetting, then an LRU cache, then
 * builds one from the download's DownloadInfo; bind and fromJson match instances by the identity
 * of their JSON object instead. Getters use the per-download value unless the key is missing there
 * or isForcedGlobal flags it; getBoolean alone follows a separate chain of sub-objects and
 * fallback flags. While the global enable flag read by loadGlobal is on, newly built lookups yield
 * the shared default instance, which has no per-download settings.
 */
package com.ss.android.socialbase.downloader.store;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.LruMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadSetting {
    /**
     * The download's full settings object; every getter except getBoolean reads it directly.
     */
    private final JSONObject rawSettings;
    /**
     * Sub-object of rawSettings read only by getBoolean, with localOverride as its fallback flag;
     * null when absent or when its key is forced global.
     */
    private final JSONObject localSettings;
    private final Boolean localOverride;
    /**
     * Maps download id to instance, guarded by synchronizing on the map itself; lastSetting in
     * front of it is read without the lock as a one-entry fast path.
     */
    private static final LruMap<Integer, DownloadSetting> cache = new LruMap<>(16, 16);
    private int downloadId;
    /**
     * Global sub-object whose entries equal to 1 mark keys forced to the global value.
     */
    private static JSONObject globalSection;
    /**
     * Global sub-object used by getBoolean and putGlobal; it is not the full object returned by
     * getGlobalSettings.
     */
    private static JSONObject globalSettings;
    private static Boolean globalOverride;
    private static DownloadSetting lastSetting;
    private final static DownloadSetting defaultSetting;
    private static boolean globalEnabled;
    static {
        loadGlobal();
        defaultSetting = new DownloadSetting(null);
    }

    private DownloadSetting(JSONObject rawSettings) {
        JSONObject localSettings = null;
        Boolean localOverride = null;
        this.rawSettings = rawSettings;
        if (rawSettings != null) {
            // Either of the two lookup keys can itself be forced global, which drops the
            // per-download boolean section or its fallback flag.
            if (!isForcedGlobal(StringDecoder.decode("", ""))) {
                localSettings = rawSettings.optJSONObject(StringDecoder.decode("", ""));
                if (localSettings != null && localSettings.has(StringDecoder.decode("", ""))) {
                    if (!isForcedGlobal(StringDecoder.decode("", ""))) {
                        localOverride = localSettings.optInt(StringDecoder.decode("", ""), 0) == 1;
                    }
                }
            }
        }
        this.localSettings = localSettings;
        this.localOverride = localOverride;
    }

    /**
     * Rereads the global settings; calling it again replaces globalSettings, dropping values
     * written by putGlobal.
     */
    public static void loadGlobal() {
        JSONObject globalSettings = DownloadExecutors.getDownloadSettings();
        globalEnabled = globalSettings.optInt(StringDecoder.decode("", ""), 0) == 1;
        DownloadSetting.globalSection = globalSettings.optJSONObject(StringDecoder.decode("", ""));
        JSONObject section = globalSettings.optJSONObject(StringDecoder.decode("", ""));
        // The override stays null, not false, when the flag is absent, so getBoolean can tell an
        // unset flag from an off flag.
        Boolean override = section != null && section.has(StringDecoder.decode("", ""))
                ? section.optInt(StringDecoder.decode("", ""), 0) == 1
                : null;
        DownloadSetting.globalSettings = section;
        DownloadSetting.globalOverride = override;
    }

    @NonNull
    public static JSONObject getGlobalSettings() {
        // Calls DownloadExecutors on every use instead of keeping a copy, unlike the sub-objects
        // captured by loadGlobal.
        return DownloadExecutors.getDownloadSettings();
    }

    // Keys flagged here always take the global value, ignoring per-download settings.
    public static boolean isForcedGlobal(String key) {
        return null != globalSection && globalSection.optInt(key, 0) == 1;
    }

    @NonNull
    public static DownloadSetting getDefault() {
        return defaultSetting;
    }

    public JSONObject getJSONObject(String s) {
        if (rawSettings != null && rawSettings.has(s) && !isForcedGlobal(s)) {
            return rawSettings.optJSONObject(s);
        }
        return getGlobalSettings().optJSONObject(s);
    }

    public JSONArray getJSONArray(String s) {
        if (rawSettings != null && rawSettings.has(s) && !isForcedGlobal(s)) {
            return rawSettings.optJSONArray(s);
        }
        return getGlobalSettings().optJSONArray(s);
    }

    /**
     * Precedence for key s: the local sub-object's value, then localOverride, then the global
     * sub-object's value, then globalOverride, then b. A value is true only if it reads as int 1;
     * for example local 0 with global 1 gives false. A forced-global key skips both local steps.
     */
    public boolean getBoolean(String s, boolean b) {
        if (localSettings != null && !isForcedGlobal(s)) {
            if (localSettings.has(s)) {
                return localSettings.optInt(s, b ? 1 : 0) == 1;
            }
            if (localOverride != null) {
                return localOverride;
            }
        }
        if (globalSettings != null) {
            if (globalSettings.has(s)) {
                return globalSettings.optInt(s, b ? 1 : 0) == 1;
            }
            if (globalOverride != null){
                return globalOverride;
            }
        }
        return b;
    }

    public boolean getBoolean(String s) {
        return getBoolean(s, false);
    }

    public int getInt(String s, int value) {
        // Once the key exists in rawSettings its entry wins, even if it cannot be read as an int;
        // optInt then returns value rather than the global entry.
        if (rawSettings != null && rawSettings.has(s) && !isForcedGlobal(s)) {
            return rawSettings.optInt(s, value);
        }
        return getGlobalSettings().optInt(s, value);
    }

    public int getInt(String s) {
        return getInt(s, 0);
    }

    public long getLong(String s, long l) {
        if (rawSettings != null && rawSettings.has(s) && !isForcedGlobal(s)) {
            return rawSettings.optLong(s, l);
        }
        return getGlobalSettings().optLong(s, l);
    }

    public double getDouble(String s, double l) {
        if (rawSettings != null && rawSettings.has(s) && !isForcedGlobal(s)) {
            return rawSettings.optDouble(s, l);
        }
        return getGlobalSettings().optDouble(s, l);
    }

    public String getString(String s, String defaultVal) {
        if (rawSettings != null && rawSettings.has(s) && !isForcedGlobal(s)) {
            return rawSettings.optString(s, defaultVal);
        }
        return getGlobalSettings().optString(s, defaultVal);
    }

    public String getString(String s) {
        return getString(s, "");
    }

    @NonNull
    public static DownloadSetting get(int downloadId) {
        return resolve(downloadId, null);
    }

    public static void bind(int downloadId, JSONObject rawSettings) {
        // Null JSON, the global object itself (compared by identity) and the global-enable case
        // are skipped, so none of them is cached.
        if (rawSettings == null || rawSettings == getGlobalSettings() || globalEnabled) {
            return;
        }
        synchronized (cache) {
            DownloadSetting setting = lastSetting;
            // Instances are matched by JSON object identity, so one instance can be stored under
            // several ids; its downloadId holds the id bound last.
            if (setting != null && setting.rawSettings == rawSettings) {
                setting.downloadId = downloadId;
            } else {
                setting = null;
                for (DownloadSetting result : cache.values()) {
                    if (result.rawSettings == rawSettings) {
                        setting = result;
                        setting.downloadId = downloadId;
                        break;
                    }
                }
                if (setting == null) {
                    setting = new DownloadSetting(rawSettings);
                    setting.downloadId = downloadId;
                }
                lastSetting = setting;
            }
            cache.put(downloadId, setting);
        }
    }

    public static void remove(int downloadId) {
        // lastSetting is cleared so the fast path in resolve stops returning this instance for the
        // removed id.
        DownloadSetting setting = lastSetting;
        if (setting != null && setting.downloadId == downloadId) {
            lastSetting = null;
        }
        synchronized (cache) {
            cache.remove(downloadId);
        }
    }

    @NonNull
    public static DownloadSetting getByInfo(DownloadInfo info) {
        if (info == null) {
            return defaultSetting;
        }
        return resolve(info.getId(), info);
    }

    private static DownloadSetting resolve(int downloadId, DownloadInfo info) {
        DownloadSetting setting = lastSetting;
        if (setting != null && setting.downloadId == downloadId) {
            return setting;
        }
        synchronized (cache) {
            setting = cache.get(downloadId);
        }
        if (setting == null) {
            // With an info the settings are parsed from it; otherwise the info is fetched through
            // Downloader using the app context. The result, even the default instance, is cached
            // so later calls skip the lookup.
            setting = info != null ? fromInfo(info) : resolveSetting(downloadId);
            synchronized (cache) {
                cache.put(downloadId, setting);
            }
        }
        // Recording the id on the instance is what lets the lastSetting fast path match it next
        // time.
        setting.downloadId = downloadId;
        lastSetting = setting;
        return setting;
    }

    private static DownloadSetting resolveSetting(int downloadId) {
        if (globalEnabled) {
            return defaultSetting;
        }
        Context context = DownloadExecutors.getAppContext();
        if (context != null) {
            DownloadInfo info = Downloader.getInstance(context).getDownloadInfo(downloadId);
            if (info != null) {
                return fromInfo(info);
            }
        }
        return defaultSetting;
    }

    private static DownloadSetting fromInfo(DownloadInfo info) {
        if (globalEnabled) {
            return defaultSetting;
        }
        try {
            String settingStr = info.getDownloadSettingString();
            // An empty string, or JSON that fails to parse, falls back to the shared default; the
            // parse error is only printed.
            if (!TextUtils.isEmpty(settingStr)) {
                return new DownloadSetting(new JSONObject(settingStr));
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return defaultSetting;
    }

    @NonNull
    public static DownloadSetting fromJson(JSONObject rawSetting) {
        if (rawSetting == null || rawSetting == getGlobalSettings() || globalEnabled) {
            return defaultSetting;
        }
        // Unlike bind, a newly built instance is not put in the cache; it is kept only in
        // lastSetting.
        DownloadSetting setting = lastSetting;
        if (setting != null && setting.rawSettings == rawSetting) {
            return setting;
        }
        synchronized (cache) {
            for (DownloadSetting result : cache.values()) {
                if (result.rawSettings == rawSetting) {
                    lastSetting = result;
                    return result;
                }
            }
        }
        return lastSetting = new DownloadSetting(rawSetting);
    }

    /**
     * Writes 1 or 0 into the global boolean sub-object, creating it if loadGlobal found none, so
     * it changes getBoolean results but not the other getters; a JSONException leaves the entry
     * unwritten.
     */
    public static void putGlobal(String key, boolean value) {
        try {
            if (null == globalSettings) {
                globalSettings = new JSONObject();
            }
            globalSettings.put(key, value ? 1 : 0);
        } catch (JSONException e) {
            return;
        }
    }
}
