/*
 * Each event carries a name, an int status and a JSONObject of extras.
 */
package com.ss.android.download.api.config;

import org.json.JSONObject;

/**
 * Receives monitor events of the download layer.
 */
public interface MonitorCallback {
    void onMonitorEvent(String event, int status, JSONObject extra);
}
