/*
 * showToast returns nothing. showDialog takes a DialogModel and returns an Android Dialog that the
 * caller can keep or dismiss.
 */
package com.ss.android.download.api.config;

import android.app.Dialog;
import android.content.Context;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DialogModel;

/**
 * Shows the download layer's messages to the user.
 */
public interface DownloadUiHandler {
    void showToast(int type, Context context, DownloadModel model, String message, String extra, int duration);

    Dialog showDialog(DialogModel model);
}
