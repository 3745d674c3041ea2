/*
 * Declares one callback that receives an event name and an int type along with the context, model,
 * event config and controller of that download.
 */
package com.ss.android.download.api.config;

import android.content.Context;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

/**
 * Receives the custom events of an ad download.
 */
public interface CustomEventListener {
    void onCustomEvent(Context context, DownloadModel model, DownloadEventConfig eventConfig, DownloadController controller, String event, int type);
}
