package com.ss.android.download.api.config;

import android.content.Context;

import com.ss.android.download.api.download.DownloadModel;

/**
 * Shows the download layer's messages to the user.
 */
public interface DownloadUiHandler {
    void showToast(int type, Context context, DownloadModel model, String message, String extra, int duration);
}
