/*
 * Base for task managers: subclasses supply the storage of tasks and runners, while this class
 * sends each submitted task's info through the process-wide download cache before handing the task
 * to addTask. Pausing detaches the runner first and then pauses it, and cancelling only removes
 * the task. Info lookups go through DownloadExecutors.getDownloadCache() and give null when no
 * cache is set.
 */
package com.ss.android.socialbase.downloader.impls;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.socialbase.downloader.dispatch.DownloadTaskRunner;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.util.List;

/** Keeps the runners of the tasks: takes new tasks, and forgets each runner once it finished. */
public abstract class BaseTaskManager {
    /** The handler the runners tell the host's callbacks on. */
    protected final Handler callback = new Handler(Looper.getMainLooper());

    public abstract void removeTask(int id);

    public abstract DownloadTaskRunner pauseAndRemoveRunner(int id);

    public abstract void removeRunner(DownloadTaskRunner runner);

    public abstract boolean isTaskDownloading(int id);

    public abstract void addTask(int id, DownloadTask task);

    public abstract List<Integer> getTaskIds();

    public abstract void setTaskSize(int id, long bytes);

    public DownloadInfo getDownloadInfo(int id) {
        DownloadCache cache = DownloadExecutors.getDownloadCache();
        return cache == null ? null : cache.getDownloadInfo(id);
    }

    /** Saves the task's info, taking the progress of an earlier run of the same task, and starts it. */
    public synchronized void submitTask(DownloadTask task) {
        DownloadInfo info = task.getDownloadInfo();
        DownloadCache cache = DownloadExecutors.getDownloadCache();
        if (cache != null) {
            DownloadInfo cached = cache.getDownloadInfo(info.getId());
            // Earlier progress is copied only when the cached entry describes the same task and
            // force is off; with force on, the new info overwrites the cached one as it is.
            if (cached != null && cached.equalsTask(info) && !info.isForce()) {
                info.copyFromCacheData(cached, false);
            }
            // The info is saved before addTask, so the cache already holds it when the task is
            // registered; without a cache, the task is still added but nothing is saved.
            cache.updateDownloadInfo(info);
        }
        addTask(info.getId(), task);
    }

    public void onTaskFinished(DownloadTaskRunner runner) {
        removeRunner(runner);
    }

    public boolean isDownloading(int id) {
        return isTaskDownloading(id);
    }

    /** Saves the current info of a running task again. */
    public void refreshTask(int id) {
        DownloadInfo info = getDownloadInfo(id);
        DownloadCache cache = DownloadExecutors.getDownloadCache();
        if (info != null && cache != null) {
            cache.updateDownloadInfo(info);
        }
    }

    public void pause(int id) {
        // An unknown id yields null, and then nothing is paused.
        DownloadTaskRunner runner = pauseAndRemoveRunner(id);
        if (runner != null) {
            runner.pause();
        }
    }

    public void cancel(int id) {
        removeTask(id);
    }
}
