/*
 * Decides for each download id which process runs it, and returns that process's engine. A
 * SparseIntArray records 1 for ids sent to the independent process. dispatchToIndependentProcess
 * sets that mark when it queues a task there, and getDownloadTask reads it to choose between the
 * client and the local engine. Status, running and resume queries read this process's
 * DownloadExecutors cache and task manager, and listener lookups go to the Downloader singleton.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.util.SparseIntArray;

import com.ss.android.socialbase.downloader.impls.DownloadProxyFactory;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

/**
 * Chooses the process a download runs in: the independent download process for the tasks that ask for it while
 * that process can be used, else this one; and hands out the engine of each task's process.
 */
public final class DownloaderProvider {
    /**
     * Built when the class loads, so getInstance needs no lock.
     */
    private static final DownloaderProvider INSTANCE = new DownloaderProvider();

    /**
     * Ids never set read as 0; any thread may read or set it, so it is guarded by its own lock.
     */
    private final SparseIntArray processTypes = new SparseIntArray();

    public static DownloaderProvider getInstance() {
        return INSTANCE;
    }

    /** 1 for a task of the independent process, 0 for one of the main process. */
    public int getDownloadProcessType(int id) {
        synchronized (processTypes) {
            return processTypes.get(id, 0);
        }
    }

    public void setDownloadProcessType(int id, boolean independent) {
        synchronized (processTypes) {
            processTypes.put(id, independent ? 1 : 0);
        }
    }

    /** The engine that runs the task: the client of the independent process when the task is one of it. */
    public DownloadProxy getDownloadTask(int id) {
        // Inside the download process the local engine is always used, even for type-1 ids.
        // Example: in the main process, an id dispatched earlier reads as type 1, so
        // getProxy(true) is returned.
        return DownloadProxyFactory.getProxy(getDownloadProcessType(id) == 1 && !DownloadUtils.isDownloaderProcess());
    }

    /** Hands the task to the independent process when it asks for it and that process can be used. */
    public boolean dispatchToIndependentProcess(DownloadTask task) {
        // Both the task's flag and DownloadUtils must allow it; if either does not, the task stays
        // in this process.
        if (!task.getDownloadInfo().isNeedIndependentProcess() || !DownloadUtils.canUseIndependentProcess()) {
            return false;
        }
        // Recorded before queueing, so from then on lookups for the id reach the client.
        setDownloadProcessType(task.getDownloadId(), true);
        DownloadProxyFactory.getProxy(true).queueTask(task);
        return true;
    }

    public int getDownloadStatus(int id) {
        DownloadInfo info = DownloadExecutors.getDownloadCache().getDownloadInfo(id);
        // 0 for an id with no stored info.
        return info == null ? 0 : info.getStatus();
    }

    public boolean isTaskRunning(int id) {
        return DownloadExecutors.getTaskManager().isDownloading(id);
    }

    public boolean canResume(int id) {
        DownloadInfo info = DownloadExecutors.getDownloadCache().getDownloadInfo(id);
        return info != null && info.isCanResumeFromBreakPointStatus();
    }

    public com.ss.android.socialbase.downloader.depend.DownloadRecordHolder getRecordHolder(int id) {
        // Reads the main-process Downloader's submitted tasks, with its global click callback as
        // the fallback.
        return Downloader.getInstance(DownloadExecutors.getAppContext()).getRecordHolder(id);
    }

    public com.ss.android.socialbase.downloader.depend.IDownloadListener getDownloadListener(int id) {
        return Downloader.getInstance(DownloadExecutors.getAppContext()).getDownloadListener(id);
    }
}
