/*
 * Reads download switches and numeric limits from three places: per-download DownloadSetting
 * entries looked up by id, a DownloadModel's own settings JSON, and the SDK-wide app settings. Ad
 * models get the app settings combined with their own settings, while non-ad models use only their
 * own. Most switch helpers treat a stored value of exactly 1 as on and anything else as off,
 * including a missing key read with its 0 default. Every key is produced at call time by
 * StringDecoder.
 */
package com.ss.android.downloadlib.hook;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadSettingsHelper {

    @NonNull
    public static DownloadSetting getDownloadConfig(DownloadModel model) {
        JSONObject settings = getSettingsOfModel(model);
        return DownloadSetting.fromJson(settings);
    }

    public static boolean isFeatureEnabledById(int id) {
        // The 0 default means a missing key reads as off, so only a stored 1 returns true.
        long value = DownloadSetting.get(id).getLong(StringDecoder.decode("", ""), 0L);
        if (value == 1L) {
            return true;
        }
        return false;
    }

    public static int getModelConfigValue(@NonNull DownloadModel model) {
        return getIntSetting(getDownloadConfig(model));
    }

    public static boolean isSettingEnabled(int id) {
        long value = DownloadSetting.get(id).getLong(StringDecoder.decode("", ""), 0L);
        if (value == 1L) {
            return true;
        }
        return false;
    }

    @Nullable
    public static JSONObject getDownloadSettingsJson() {
        return DownloadSdkConfig.getAppSettings().optJSONObject(StringDecoder.decode("", ""));
    }

    public static boolean isAdLinkEnabled(AdSettings ad) {
        // Both the stored flag and the ad's own isAd() must hold, so a non-ad entry is off even
        // when the flag is 1.
        return getDownloadSettingsFor(ad).getInt(StringDecoder.decode("", ""), 0) == 1 && ad.isAd();
    }

    public static long getMaxWaitTime() {
        long value = DownloadSdkConfig.getAppSettings().optLong(StringDecoder.decode("", ""));
        // optLong gives 0 for a missing key, so both a missing key and an explicit 0 fall back to
        // 300000.
        return value == 0 ? 300000 : value;
    }

    public static long getDefaultTimeout() {
        long value = DownloadSdkConfig.getAppSettings().optLong(StringDecoder.decode("", ""));
        // As with getMaxWaitTime, a missing or zero value becomes 10000.
        return value == 0 ? 10000 : value;
    }

    public static JSONObject getSettingsOfModel(DownloadModel model) {
        // A null model yields null, which getDownloadConfig then passes straight to
        // DownloadSetting.fromJson.
        if (model == null) return null;
        if (model.isAd()) {
            // The app settings come first and the model's settings second in the array handed to
            // mergeJson.
            return DownloadUtils.mergeJson(new JSONObject[]{DownloadSdkConfig.getAppSettings(), model.getDownloadSettings()});
        } else {
            return model.getDownloadSettings();
        }
    }

    public static boolean isSettingsEnabled(AdSettings ad) {
        return getDownloadSettingsFor(ad).getInt(StringDecoder.decode("", ""), 0) == 1 && ad.isAd();
    }

    public static long getLongSetting(int id) {
        return DownloadSetting.get(id).getLong(StringDecoder.decode("", ""), 0L);
    }

    public static boolean isDefaultEnabled(DownloadSetting settings) {
        // A null settings object counts as off rather than throwing.
        return settings != null && settings.getInt(StringDecoder.decode("", ""), 0) == 1;
    }

    public static long getLongSettingOr800(int id) {
        // Unlike getLongSetting, a missing key yields 800 instead of 0.
        return DownloadSetting.get(id).getLong(StringDecoder.decode("", ""), 800L);
    }

    @NonNull
    public static DownloadSetting getDownloadSettingsFor(AdSettings ad) {
        if (ad == null) {
            return DownloadSetting.getDefault();
        }
        // The sources are checked in a fixed order: a nonzero download id, then the app-settings
        // flag, then the model's own JSON, then the default. The third branch calls
        // getDownloadModel() without a null check, so the model must be present there.
        if (ad.getDownloadId() != 0) {
            return DownloadSetting.get(ad.getDownloadId());
        } else if (ad.useAppSettings()) {
            return DownloadSetting.fromJson(getDownloadSettingsJson());
        } else if (ad.getDownloadModel().getDownloadSettings() != null) {
            return DownloadSetting.fromJson(ad.getDownloadModel().getDownloadSettings());
        } else {
            return DownloadSetting.getDefault();
        }
    }

    public static boolean isDefaultEnabled() {
        boolean enabled = DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""));
        if (enabled) {
            return true;
        }
        return false;
    }

    public static boolean isOptInEnabled() {
        // optInt returns 0 for a missing key, so only an explicit 1 enables this.
        return DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) == 1;
    }

    public static int getIntSetting(@NonNull DownloadSetting settings) {
        return settings.getInt(StringDecoder.decode("", ""), 0);
    }

    public static double getDoubleSetting(int id) {
        return DownloadSetting.get(id).getDouble(StringDecoder.decode("", ""), 0.0);
    }

    public static boolean isOneSetting(int id) {
        return DownloadSetting.get(id).getInt(StringDecoder.decode("", ""), 0) == 1;
    }

    public static boolean isSwitchOn(int enableId) {
        return DownloadSetting.get(enableId).getInt(StringDecoder.decode("", ""), 0) == 1;
    }
}
