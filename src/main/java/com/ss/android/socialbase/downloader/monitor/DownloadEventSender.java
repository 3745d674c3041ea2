/*
 * Offers two channels per download id, onEvent and onMonitorEvent.
 */
package com.ss.android.socialbase.downloader.monitor;

import org.json.JSONObject;

/** Takes the engine's events of a download on to the app's event reporting. */
public interface DownloadEventSender {
    void onEvent(int downloadId, String event, JSONObject params);

    void onMonitorEvent(int downloadId, String event, JSONObject params);

    /**
     * Only another name for onEvent; monitor events never pass through it.
     */
    default void sendEvent(int downloadId, String event, JSONObject params) {
        onEvent(downloadId, event, params);
    }
}
