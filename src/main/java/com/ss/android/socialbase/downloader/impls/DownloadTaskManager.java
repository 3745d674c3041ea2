/*
 * Keeps active download runners in one shared TaskScheduler and adds static helpers for the shared
 * download executor. addTask wraps a DownloadTask in a DownloadTaskRunner that uses the inherited
 * callback. The remove, poll, size and id queries pass straight to that scheduler.
 * isTaskDownloading also checks the stored DownloadInfo status and drops scheduler entries whose
 * status no longer counts as downloading.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.dispatch.DownloadTaskRunner;
import com.ss.android.socialbase.downloader.dispatch.TaskScheduler;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import util2.StringDecoder;

public class DownloadTaskManager extends BaseTaskManager {
    /**
     * The field is static, but every constructor call replaces it, so all instances share the
     * scheduler that was built last. addTask and getTaskIds use it without a null check, so an
     * instance must be constructed first.
     */
    private static TaskScheduler taskStore;

    public DownloadTaskManager() {
        taskStore = new TaskScheduler();
    }

    /**
     * Returns one future per runnable, in input order, so the list can later be passed to
     * takeQueuedRunnable.
     */
    public static List<Future> submitAll(List<Runnable> list) {
        ExecutorService executorService = DownloadExecutors.getExecutorService();
        List<Future> futures = new ArrayList<>(list.size());
        for (Runnable runnable : list) {
            futures.add(executorService.submit(runnable));
        }
        return futures;
    }

    /**
     * Blocks until every callable has finished and throws the results away. Nothing runs when no
     * executor is available.
     */
    public static void invokeAll(List<Callable<Object>> list) throws InterruptedException {
        ExecutorService executorService = DownloadExecutors.getExecutorService();
        if (executorService != null) {
            executorService.invokeAll(list);
        }
    }

    /**
     * Removes the first of the given futures that is still waiting in the executor's queue and
     * returns it as a runnable, or null if none is queued.
     */
    public static Runnable takeQueuedRunnable(List<Future> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        try {
            ExecutorService executorService = DownloadExecutors.getExecutorService();
            // Only a ThreadPoolExecutor exposes its work queue, so any other executor never gives
            // a task back.
            if (!(executorService instanceof ThreadPoolExecutor)) {
                return null;
            }
            Collection queue = ((ThreadPoolExecutor) executorService).getQueue();
            if (queue != null) {
                if (!queue.isEmpty()) {
                    Runnable runnable = null;
                    for (Future future : list) {
                        // The queue holds the submitted futures themselves (FutureTask instances
                        // for a standard submit, which are Runnable). A successful remove means
                        // the pool will not start that task, and the caller can run it instead.
                        if (future instanceof Runnable && queue.remove(future)) {
                            runnable = (Runnable) future;
                            break;
                        }
                    }
                    if (runnable == null) {
                        return null;
                    }
                    // The future is also dropped from the caller's list, so the same future is not
                    // returned twice.
                    list.remove(runnable);
                    return runnable;
                }
            }
            return null;
        } catch (Throwable e) {
            Logger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.toString());
        }
        return null;
    }

    @Override
    public void removeTask(int i) {
        if (taskStore != null) {
            taskStore.removeTask(i);
        }
    }

    @Override
    public DownloadTaskRunner pauseAndRemoveRunner(int i) {
        if (taskStore == null) {
            return null;
        }
        return taskStore.pollTask(i);
    }

    @Override
    public void removeRunner(DownloadTaskRunner downloadTaskRunner) {
        if (taskStore != null) {
            taskStore.removeTaskObject(downloadTaskRunner);
        }
    }

    @Override
    public boolean isTaskDownloading(int i) {
        if (taskStore == null) {
            return false;
        }
        // A running entry counts only when the stored status agrees. If
        // DownloadStatus.isDownloading rejects the status, the entry is removed and false is
        // returned. A missing DownloadInfo also returns false, but the entry is kept.
        if (taskStore.isTaskRunning(i)) {
            DownloadInfo info = getDownloadInfo(i);
            if (info == null) {
                return false;
            }
            if (DownloadStatus.isDownloading(info.getStatus())) {
                return true;
            }
            removeTask(i);
            return false;
        }
        return false;
    }

    @Override
    public void addTask(int i, DownloadTask downloadTask) {
        if (downloadTask == null) {
            return;
        }
        // The id i appears only in this log line; the runner is built from the task alone.
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + i);
        taskStore.addTask(new DownloadTaskRunner(downloadTask, this.callback));
    }

    @Override
    public List<Integer> getTaskIds() {
        return taskStore.getTaskIds();
    }

    @Override
    public void setTaskSize(int i, long j) {
        if (taskStore != null) {
            taskStore.updateTaskBytes(i, j);
        }
    }
}
