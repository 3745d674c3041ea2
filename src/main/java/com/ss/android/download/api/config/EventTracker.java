/*
 * trackDownload takes the download's context, model, event config and controller.
 * trackDownloadEvent takes the same four plus an event name and an extra string, so one
 * implementation sees both the download and its named events.
 */
package com.ss.android.download.api.config;

import android.content.Context;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

/**
 * Tracks the download and its events for the host.
 */
public interface EventTracker {
    void trackDownload(Context context, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller);

    void trackDownloadEvent(Context context, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller, String event, String extra);
}
