/*
 * Defers the handling of a download action until a foreground check finishes, then reports the
 * outcome and, on failure, pauses or restarts the task. execute asks ForegroundTimeTracker to
 * check after getDelayTimeout milliseconds, and the callback passes its boolean into handleAction.
 * handleAction switches on action 4, 5 or 7 and reports through notifyResult. The singleton also
 * holds a concurrent map of runnables keyed by model id, which action 7 consumes.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.dispatch.ForegroundTimeTracker;
import com.ss.android.downloadlib.dispatch.ForegroundCheckCallback;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.concurrent.ConcurrentHashMap;

import util2.StringDecoder;

public class AdDownloadStatusHandler {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile AdDownloadStatusHandler sInstance;
    private static String sEmpty = "";
    /**
     * Keyed by model id; action 7 removes the entry for its id on both outcomes.
     */
    private ConcurrentHashMap<Long, Runnable> pendingTasks = null;

    public AdDownloadStatusHandler() {
        pendingTasks = new ConcurrentHashMap<>();
    }

    public static AdDownloadStatusHandler getInstance() {
        if (sInstance == null) {
            synchronized (AdDownloadStatusHandler.class) {
                if (sInstance == null) {
                    sInstance = new AdDownloadStatusHandler();
                }
            }
        }
        return sInstance;
    }

    public long getDelayTimeout() {
        // Falls back to 1200 ms when the setting is absent; this is the wait before the foreground
        // check reports.
        return DownloadSdkConfig.getAppSettings().optLong(StringDecoder.decode("", ""), 1200L);
    }

    /**
     * ret is the foreground result from execute; only AdDownloadModel instances get funnel type 3,
     * other models go straight to the switch.
     */
    public void handleAction(DownloadTaskHandler downloadTaskHandler, boolean ret, int action, DownloadModel model) {
        if (model instanceof AdDownloadModel) {
            ((AdDownloadModel) model).setFunnelType(3);
        }
        long id = model.getId();
        switch (action) {
            // Action 4 reports with type 2; only a failed check also calls pauseDownload(false).
            case 4: {
                if (!ret) {
                    notifyResult(id, false, 2);
                    downloadTaskHandler.pauseDownload(false);
                } else {
                    notifyResult(id, true, 2);
                }
            }
            break;
            // Action 5 reports with type 1; only a failed check also calls restartDownload(false).
            case 5: {
                if (!ret) {
                    notifyResult(id, false, 1);
                    downloadTaskHandler.restartDownload(false);
                } else {
                    notifyResult(id, true, 1);
                }
            }
            break;
            case 7: {
                // Removed before branching, so the stored runnable is dropped whether the check
                // succeeds or fails.
                Runnable handleTaskPendingWithOpenWebUrlRunnable = pendingTasks.remove(id);
                if (ret) {
                    AdEventReporter.getInstance().sendSimpleActionEvent(id, 1);
                    notifyResult(id, true, 1);
                    // Success leaves here, so the runnable is posted only on failure.
                    break;
                }
                if (handleTaskPendingWithOpenWebUrlRunnable != null) {
                    AdDownloadManager.getInstance().getHandler().post(handleTaskPendingWithOpenWebUrlRunnable);
                }
                notifyResult(id, false, 1);
            }
            break;
        }
    }

    /**
     * Every result goes to sendQuickAppEvent, and only a success adds the extra custom event with
     * type 3.
     */
    private void notifyResult(long id, boolean isSuccess, int type) {
        AdEventReporter.getInstance().sendQuickAppEvent(id, isSuccess, type);
        if (isSuccess) {
            DownloadSdkConfig.getDefaultEventSender().onCustomEvent(null, null, null, null, null, 3);
        }
    }

    /**
     * Nothing runs now; handleAction fires later from the callback, after the configured delay.
     */
    public void execute(final DownloadTaskHandler downloadTaskHandler, final int action, final DownloadModel model) {
        ForegroundTimeTracker.getInstance().checkLater(new ForegroundCheckCallback() {
            @Override
            public void onResult(boolean foreground) {
                handleAction(downloadTaskHandler, foreground, action, model);
            }
        }, getDelayTimeout());
    }

    public static boolean isStatusIdle(DownloadInfo downloadInfo) {
        // A null info counts as idle, as do statuses 0 and -4.
        return downloadInfo == null || downloadInfo.getStatus() == 0 || downloadInfo.getStatus() == -4;
    }
}
