/*
 * Unlike DownloadStatusChangeListener, it is given the task's full DownloadInfo rather than a
 * DownloadShortInfo, and its start callback also gets the event config. Failure adds the
 * BaseException and a message. Finish and install add the package name.
 */
package com.ss.android.download.api.download.listener;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The host's listener to every ad download: first start, failure, cancel, finish and install.
 */
public interface DownloadStatusListener {
    void onDownloadStart(DownloadModel model, DownloadController controller, DownloadEventConfig eventConfig);

    void onDownloadFailed(DownloadInfo info, BaseException exception, String message);

    void onCanceled(DownloadInfo info);

    void onDownloadFinished(DownloadInfo info, String packageName);

    void onInstalled(DownloadInfo info, String packageName);
}
