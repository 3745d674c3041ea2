/*
 * The settings come back as one org.json JSONObject from getSettings.
 */
package com.ss.android.download.api.config;

import org.json.JSONObject;

/**
 * Hands the layer the app's download settings.
 */
public interface DownloadSettingsProvider {
    JSONObject getSettings();
}
