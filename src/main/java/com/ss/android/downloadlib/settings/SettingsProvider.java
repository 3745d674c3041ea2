/*
 * Singleton adapter that gives the download engine the SDK config's app settings object, fetched
 * again on every call rather than kept here.
 */
package com.ss.android.downloadlib.settings;

import com.ss.android.download.api.config.DownloadSettingsProvider;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import org.json.JSONObject;

/**
 * Hands the download engine the host app's download settings.
 */
public class SettingsProvider implements DownloadSettingsProvider {
    private static final SettingsProvider INSTANCE = new SettingsProvider();

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public JSONObject getSettings() {
        return DownloadSdkConfig.getAppSettings();
    }
}
