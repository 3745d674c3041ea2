/*
 * Drives one download task's status changes. Each public on method first updates timing, size or
 * error fields on the task's info. dispatch then sets the status, writes the info to the download
 * cache and notifies the notification and main-thread callbacks and the monitor. onProgress
 * differs: it saves only past a time or byte threshold and notifies nobody. onCompleted goes
 * through DownloadUtils.finishDownload and the task's complete handlers before dispatching success
 * or an error.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.StorageTask;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

/**
 * Moves a running task from status to status: updates its info, saves it to the download cache and tells the
 * host's callback (on the handler when there is one) and the monitor.
 */
public class StatusDispatcher {
    /** Progress is saved at most this often, or after this many bytes. */
    private static final long SYNC_INTERVAL_MS = 1000L;
    private static final long SYNC_BYTES = 1024L * 1024L;

    private final DownloadTask task;
    private final DownloadInfo info;
    private final Handler handler;
    private final DownloadCache cache;
    private long lastSyncTime;
    private long bytesSinceSync;

    public StatusDispatcher(DownloadTask task, Handler handler) {
        this.task = task;
        // A null task gives a null info, which makes dispatch do nothing.
        this.info = task == null ? null : task.getDownloadInfo();
        this.handler = handler;
        // The cache is looked up once here; save skips writing when it is null.
        this.cache = DownloadExecutors.getDownloadCache();
    }

    private void save() {
        if (cache != null && info != null) {
            cache.updateDownloadInfo(info);
        }
    }

    private void dispatch(final int status, final BaseException e) {
        if (info == null) {
            return;
        }
        // The status is set and saved before any callback runs, so a callback that reads the cache
        // sees the new status.
        info.setStatus(status);
        save();
        // The notification callback is told before the main-thread callback; a missing one is
        // skipped.
        for (final DownloadCallback callback : new DownloadCallback[]{task.getNotificationListener(), task.getMainThreadListener()}) {
            if (callback == null) {
                continue;
            }
            Runnable notify = new Runnable() {
                @Override
                public void run() {
                    callback.onStatus(info, e, status);
                }
            };
            // With a handler the callbacks run later on its thread; without one they run at once
            // on the caller's thread.
            if (handler != null) {
                handler.post(notify);
            } else {
                notify.run();
            }
        }
        // The monitor is told on the calling thread, so it may hear of a status before the posted
        // callbacks run.
        DownloadMonitor.reportStatus(task, e, status);
    }

    public void onPrepare() {
        dispatch(1, null);
    }

    public void onStart() {
        info.updateStartDownloadTime();
        dispatch(2, null);
    }

    public void onIntercepted() {
        // Shares status -2 with onPause, but leaves the download times untouched.
        dispatch(-2, null);
    }

    public void onWaiting() {
        // Waiting reports the same status value as onPrepare.
        dispatch(1, null);
    }

    public void onFirstConnectionSuccess(long totalBytes, String eTag, String name) {
        info.setTotalBytes(totalBytes);
        info.seteTag(eTag);
        // A name from the server is used only when the info has none, so an existing name is kept.
        if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(info.getName())) {
            info.setName(name);
        }
        info.updateRealStartDownloadTime();
        dispatch(3, null);
    }

    /** Counts bytes written; true when the progress was just saved, so that the caller syncs its file too. */
    public boolean onProgress(long bytes) {
        info.increaseCurBytes(bytes);
        bytesSinceSync += bytes;
        // Any progress moves the status to 4 without a dispatch, so no callback hears of it here.
        if (info.getStatus() != 4) {
            info.setStatus(4);
        }
        long now = SystemClock.uptimeMillis();
        // Example: 300 KB every 100 ms saves on the fourth call, when 1,228,800 bytes pass
        // 1,048,576, before a second is up; 10 KB once a second saves on every call under the time
        // rule. Because lastSyncTime starts at 0, the first call saves at once unless uptime is
        // under a second.
        if (now - lastSyncTime >= SYNC_INTERVAL_MS || bytesSinceSync >= SYNC_BYTES) {
            lastSyncTime = now;
            bytesSinceSync = 0;
            info.updateRealDownloadTime(false);
            save();
            return true;
        }
        return false;
    }

    public void onPause() {
        info.updateRealDownloadTime(true);
        info.updateDownloadTime();
        dispatch(-2, null);
    }

    public void onCancel() {
        // Unlike onPause and onError, cancelling does not update the real download time.
        info.updateDownloadTime();
        dispatch(-4, null);
    }

    public void onError(BaseException e) {
        info.setFailedException(e);
        info.updateRealDownloadTime(true);
        info.updateDownloadTime();
        dispatch(-1, e);
    }

    public void onRetry(BaseException e, boolean chunkRetry) {
        info.setFailedException(e);
        dispatch(5, e);
    }

    public void onSegmentRetry(DownloadSegment segment, BaseException e, boolean chunkRetry) {
        info.setFailedException(e);
        // Chunk-level retries report 7; other retries report 5, as onRetry does.
        dispatch(chunkRetry ? 7 : 5, e);
    }

    /** The temp file becomes the target file; the task succeeds once it is in place. */
    public void onCompleted() {
        info.updateRealDownloadTime(true);
        info.updateDownloadTime();
        DownloadUtils.finishDownload(info, task.getMonitorDepend(), new StorageTask() {
            @Override
            public void onSuccess() {
                // Handlers run in order and only when canHandle agrees; the first BaseException
                // goes to onError and stops the rest, so -3 is then never dispatched.
                if (task.getDownloadCompleteHandlers() != null) {
                    for (DownloadCompleteHandler completeHandler : task.getDownloadCompleteHandlers()) {
                        try {
                            if (completeHandler.canHandle(info)) {
                                completeHandler.handle(info);
                            }
                        } catch (BaseException e) {
                            onError(e);
                            return;
                        }
                    }
                }
                dispatch(-3, null);
            }

            @Override
            public void onFailed(BaseException e) {
                // A failed finish of the file ends in onError with status -1.
                onError(e);
            }
        });
    }

    /** The target file is already there: the task succeeds without downloading, if the file is. */
    public void onCompletedForExistingFile() throws BaseException {
        String path = info.getTargetFilePath();
        // A null path or a missing file throws 1005 instead of dispatching anything.
        if (path == null || !new java.io.File(path).exists()) {
            throw new BaseException(1005, "no file at " + path);
        }
        // Current bytes are set to the total so that progress reads as full.
        info.setCurBytes(info.getTotalBytes());
        dispatch(-3, null);
    }

    public void onCompletedForRenamedFile(String name) throws BaseException {
        // The new name is set before the check and stays set if the check throws.
        info.setName(name);
        onCompletedForExistingFile();
    }
}
