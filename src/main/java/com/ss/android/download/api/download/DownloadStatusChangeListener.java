/*
 * Callbacks a listener receives as one download moves through its states. Active and paused pass a
 * percent alongside a DownloadShortInfo snapshot, while the start callback gets the model and
 * controller instead.
 */
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

/**
 * Told each state of an ad download: idle, started, active, paused, failed, finished, installed.
 */
public interface DownloadStatusChangeListener {
    void onIdle();

    void onDownloadStart(DownloadModel model, DownloadController controller);

    void onDownloadActive(DownloadShortInfo info, int percent);

    void onDownloadPaused(DownloadShortInfo info, int percent);

    void onDownloadFailed(DownloadShortInfo info);

    void onDownloadFinished(DownloadShortInfo info);

    void onInstalled(DownloadShortInfo info);
}
