package com.ss.android.download.api.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ss.android.download.api.config.DownloadUiHandler;
import com.ss.android.download.api.download.DownloadModel;

/**
 * Shows the download layer's messages as toasts.
 */
public class DefaultDownloadUiHandler implements DownloadUiHandler {
    @Override
    public void showToast(int type, Context context, DownloadModel model, String message, String extra, int duration) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        }
    }
}
