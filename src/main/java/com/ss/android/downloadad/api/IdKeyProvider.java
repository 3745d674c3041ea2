/*
 * Entry points a host calls for an ad download. tryShowDownloadDialog returns a Dialog.
 * resumeDownload and pauseDownload act on a task by its long id, and hasDownloadTask asks whether
 * one exists. handleUri lets the layer act on a uri for a given model, event config and
 * controller.
 */
package com.ss.android.downloadad.api;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

/**
 * The ad download actions: the download dialog, resume, pause and the handling of an ad's uri.
 */
public interface IdKeyProvider {
    Dialog tryShowDownloadDialog(Context context, String type, boolean isFromOutAd, DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController controller, DownloadStatusChangeListener listener, int downloadMode);

    /**
     * Same as the overload above, with an extra IDownloadButtonClickListener for the click.
     */
    Dialog tryShowDownloadDialog(Context context, String type, boolean isFromOutAd, DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController controller, DownloadStatusChangeListener listener, int downloadMode, IDownloadButtonClickListener clickListener);

    boolean resumeDownload(Context context, long id, String type, DownloadStatusChangeListener listener, int downloadMode);

    boolean pauseDownload(long id, int reason);

    boolean hasDownloadTask(long id);

    boolean handleUri(Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController controller);

    /**
     * The clickListener overload mirrors the dialog pair above.
     */
    boolean handleUri(Context context, Uri uri, DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController controller, IDownloadButtonClickListener clickListener);
}
