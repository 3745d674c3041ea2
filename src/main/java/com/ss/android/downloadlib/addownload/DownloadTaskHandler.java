/*
 * Declares the handler of one ad download. The set and bind calls each return the handler, so a
 * caller can chain them to fill in the context, model, event config, controller, listeners and
 * backup url before using the action methods. The action methods then start, pause, restart or
 * cancel the download. Status listeners are registered under an int host and taken away with
 * onListenerRemoved, which reports a boolean. The compliance calls report whether the dialog was
 * shown and take the user's pass or fail.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;

/**
 * The handler of one ad download url: it holds the download's model, config and listeners and starts,
 * pauses, restarts and cancels it.
 */
public interface DownloadTaskHandler {
    DownloadTaskHandler setContext(Context context);

    DownloadTaskHandler setModel(DownloadModel model);

    DownloadTaskHandler setEventConfig(DownloadEventConfig eventConfig);

    DownloadTaskHandler setController(DownloadController controller);

    DownloadTaskHandler setStatusListener(int host, DownloadStatusChangeListener listener);

    DownloadTaskHandler setComplianceListener(IDownloadButtonClickListener complianceListener);

    DownloadTaskHandler setItemClickListener(OnItemClickListener itemClickListener);

    DownloadTaskHandler setBackupUrl(String url);

    DownloadTaskHandler bindDownloadId(long downloadId);

    boolean onListenerRemoved(int host);

    void handleDownloadAction(int type);

    void startDownloadTask();

    void startDownloadWithChecks(boolean isContinue, boolean showToast);

    void pauseDownload(boolean showToast);

    void restartDownload(boolean showToast);

    void cancelDownloadTask(boolean needDelete);

    boolean isStarted();

    long getIdleTimestamp();

    boolean isComplianceDialogShown();

    boolean handleComplianceResult(boolean pass);

    void notifyIdle();

    void notifyInstalled();

    void removeDownloadRecord();
}
