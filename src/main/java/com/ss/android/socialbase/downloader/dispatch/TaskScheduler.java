/*
 * Tracks download runners by download id and hands each one to an executor chosen from its
 * executor group, so it can later be cancelled, paused, queried or throttled. Every access to the
 * runner map except updateTaskBytes holds the TaskScheduler.class lock, which all instances share.
 * Runners that report not running are pruned lazily: before removeTask, pollTask and getTaskIds,
 * and on every 501st addTask. A separate static pool runs plain runnables through execute.
 */
package com.ss.android.socialbase.downloader.dispatch;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util2.StringDecoder;

public class TaskScheduler {

    /**
     * Core and maximum sizes are both 2 and the queue is unbounded, so at most two threads run and
     * further runnables wait in order; the keep-alive has no effect because core timeout is not
     * enabled.
     */
    private static ExecutorService executor = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(StringDecoder.decode("", "")));
    /**
     * Keys are download ids; a later addTask with the same id replaces the earlier runner.
     */
    private volatile SparseArray<DownloadTaskRunner> tasks = new SparseArray<>();
    /**
     * Counts additions since the last prune: after 500 increments it equals 500, and the following
     * addTask prunes and resets it to 0.
     */
    private int putCount = 0;

    public TaskScheduler() {

    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Prunes first, then cancels the runner, takes it out of its executor and forgets it; an
     * unknown id, or one whose idle runner was just pruned, changes nothing.
     */
    public void removeTask(int id) {
        synchronized (TaskScheduler.class) {
            removeIdleTasks();
            DownloadTaskRunner downloadRunnable = tasks.get(id);
            if (downloadRunnable != null) {
                downloadRunnable.cancel();
                removeFromExecutor(downloadRunnable);
                tasks.remove(id);
            }
        }
    }

    public void addTask(DownloadTaskRunner task) {

        task.prepareDownload();
        synchronized (TaskScheduler.class) {
            // Prune finished runners once every 500 additions
            if (putCount >= 500) {
                removeIdleTasks();
                putCount = 0;
            } else {
                putCount++;
            }
            tasks.put(task.getDownloadId(), task);
        }

        final DownloadTask downloadTask = task.getTask();
        try {
            ExecutorService service = DownloadExecutors.getDownloadExecutor();
            if (downloadTask != null && downloadTask.getDownloadInfo() != null) {
                // Only when the mime type matches and the setting, which defaults to 1, equals 1,
                // is the value 3 stored in the download's DB JSON data before scheduling.
                if (StringDecoder.decode("", "").equals(downloadTask.getDownloadInfo().getMimeType())
                        && DownloadSetting.getDefault().getInt(StringDecoder.decode("", ""), 1) == 1) {
                    downloadTask.getDownloadInfo().safePutToDBJsonData(StringDecoder.decode("", ""), 3);
                }
                // Executor group selects the pool the task runs on
                int executorGroup = downloadTask.getDownloadInfo().getExecutorGroup();
                // Group 3 uses the serial executor, group 4 the group-four executor, and any other
                // value keeps the default download executor; removeFromExecutor repeats this
                // choice so it targets the same pool.
                switch (executorGroup) {
                    case 3:
                        service = DownloadExecutors.getSerialExecutor();
                        break;
                    case 4:
                        service = DownloadExecutors.getGroupFourExecutor();
                        break;
                }
            }
            if (service != null) {
                // When this per-download setting is true, the Future is kept on the runner so
                // removeFromExecutor can cancel it with interruption; otherwise the runner is only
                // executed.
                if (DownloadSetting.get(task.getDownloadId()).getBoolean(StringDecoder.decode("", ""), false)) {
                    task.setFuture(service.submit(task));
                } else {
                    service.execute(task);
                }
            } else {
                DownloadMonitor.reportToMonitorDepend(downloadTask.getMonitorDepend(), downloadTask.getDownloadInfo(), new BaseException(1003, StringDecoder.decode("", "")), downloadTask.getDownloadInfo() != null ? downloadTask.getDownloadInfo().getStatus() : 0);
            }
        } catch (Exception ex) {
            // Submission failures, such as a rejected execution, are reported as error 1003 with
            // the exception's message, and the runner stays in the map until it is pruned or
            // removed.
            if (downloadTask != null) {
                DownloadMonitor.reportToMonitorDepend(downloadTask.getMonitorDepend(), downloadTask.getDownloadInfo(),
                        new BaseException(1003, DownloadUtils.buildErrorMessage(ex, StringDecoder.decode("", ""))),
                        downloadTask.getDownloadInfo() != null ? downloadTask.getDownloadInfo().getStatus() : 0);
            }
            ex.printStackTrace();
        } catch (OutOfMemoryError error) {
            if (downloadTask != null) {
                DownloadMonitor.reportToMonitorDepend(downloadTask.getMonitorDepend(), downloadTask.getDownloadInfo(),
                        new BaseException(1003, StringDecoder.decode("", "")),
                        downloadTask.getDownloadInfo() != null ? downloadTask.getDownloadInfo().getStatus() : 0);
            }
            error.printStackTrace();
        }
    }

    private void removeFromExecutor(DownloadTaskRunner downloadRunnable) {
        if (downloadRunnable == null) {
            return;
        }
        try {
            ExecutorService service = DownloadExecutors.getDownloadExecutor();
            DownloadTask downloadTask = downloadRunnable.getTask();
            if (downloadTask != null && downloadTask.getDownloadInfo() != null) {
                int executorGroup = downloadTask.getDownloadInfo().getExecutorGroup();
                switch (executorGroup) {
                    case 3:
                        service = DownloadExecutors.getSerialExecutor();
                        break;
                    case 4:
                        service = DownloadExecutors.getGroupFourExecutor();
                        break;
                }
            }
            // ThreadPoolExecutor.remove only takes out work still waiting in the queue; a runner
            // that has already started keeps running unless its saved Future is cancelled below.
            if (service != null && service instanceof ThreadPoolExecutor) {
                ((ThreadPoolExecutor) service).remove(downloadRunnable);
                if (DownloadSetting.get(downloadRunnable.getDownloadId()).getBoolean(StringDecoder.decode("", ""), false)) {
                    Future future = downloadRunnable.getFuture();
                    if (future != null) future.cancel(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void removeTaskObject(DownloadTaskRunner downloadRunnable) {
        if (downloadRunnable == null) {
            return;
        }
        synchronized (TaskScheduler.class) {
            try {
                // With flag 524288 set, the runner is found by identity, since
                // SparseArray.indexOfValue compares with ==, so a newer runner under the same id
                // is kept; otherwise whatever is stored under the runner's id is removed.
                if (DownloadFlags.isFlagSet(524288)) {
                    int idx = tasks.indexOfValue(downloadRunnable);
                    if (idx >= 0) {
                        tasks.removeAt(idx);
                    }
                } else {
                    tasks.remove(downloadRunnable.getDownloadId());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Like removeTask but pauses instead of cancelling and returns the runner; because idle
     * runners are pruned first, it returns null for an id whose runner is not running.
     */
    public DownloadTaskRunner pollTask(int id) {
        synchronized (TaskScheduler.class) {
            removeIdleTasks();
            DownloadTaskRunner downloadRunnable = tasks.get(id);
            if (downloadRunnable != null) {
                downloadRunnable.pause();
                removeFromExecutor(downloadRunnable);
                tasks.remove(id);
                return downloadRunnable;
            }
        }
        return null;
    }


    public boolean isTaskRunning(int id) {
        synchronized (TaskScheduler.class) {
            if (tasks == null || tasks.size() <= 0) {
                return false;
            }
            DownloadTaskRunner taskRunner = tasks.get(id);
            return taskRunner != null && taskRunner.isRunning();
        }
    }

    /**
     * Lists only the ids of running runners, after pruning, in ascending order because SparseArray
     * keeps its keys sorted.
     */
    public List<Integer> getTaskIds() {
        synchronized (TaskScheduler.class) {
            removeIdleTasks();
            ArrayList<Integer> taskIds = new ArrayList<>();
            for (int i = 0; i < tasks.size(); i++) {
                DownloadTaskRunner runner = tasks.get(tasks.keyAt(i));
                if (runner != null) {
                    taskIds.add(runner.getDownloadId());
                }
            }
            return taskIds;
        }
    }

    /**
     * Reads the map without the lock and passes the byte count to the runner's speed limit; an
     * unknown id is ignored.
     */
    public void updateTaskBytes(int downloadId, long bytes) {
        DownloadTaskRunner runner = tasks.get(downloadId);
        if (runner != null) {
            runner.applySpeedLimit(bytes);
        }
    }

    /**
     * Collects idle ids first and removes them in a second pass, because removing inside the index
     * loop would shift later entries and skip some; every caller holds the class lock.
     */
    private void removeIdleTasks() {
        try {
            List<Integer> idleTasks = new ArrayList<>();
            for (int i = 0; i < tasks.size(); i++) {
                int id = tasks.keyAt(i);
                if (!tasks.get(id).isRunning()) {
                    idleTasks.add(id);
                }
            }
            for (int i = 0; i < idleTasks.size(); i++) {
                try {
                    Integer id = idleTasks.get(i);
                    if (id != null) {
                        tasks.remove(id);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
