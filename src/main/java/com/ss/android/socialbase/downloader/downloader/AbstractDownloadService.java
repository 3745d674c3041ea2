/*
 * Holds download tasks until the service is marked started, then passes them to the task manager
 * from DownloadExecutors. enqueueTask either queues a task in pendingTasks (grouped by download
 * id) and asks for a service start, or, once started, drains the queue and submits the new task
 * directly. Foreground changes go through the weakly held Service given to setServiceRef.
 * startService, stopService and the lifecycle callbacks have empty bodies here, so subclasses can
 * override them.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.impls.BaseTaskManager;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.util.DownloadFlags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

public abstract class AbstractDownloadService implements DownloadServiceHandler {
    private static final String TAG;
    /**
     * Bound to the main looper and used only to post the delayed start retry.
     */
    private Handler mainHandler;
    /**
     * Held weakly so this object does not keep the Service alive, and every use checks get() for
     * null first.
     */
    private WeakReference<Service> serviceRef;
    /**
     * Guarded by synchronizing on the array itself. One download id can map to several tasks, kept
     * in the order they were added.
     */
    public final SparseArray<List<DownloadTask>> pendingTasks;
    public volatile boolean foreground;
    /**
     * Set only in the flag branch of enqueueTask and never cleared in this class. After the first
     * start request, later enqueues only schedule the delayed retry.
     */
    public volatile boolean startRequested;
    /**
     * Volatile because the main-thread runnable and other callers read it, and markStopped writes
     * it.
     */
    public volatile boolean started;

    static {
        TAG = "zn";
    }

    public AbstractDownloadService() {
        pendingTasks = new SparseArray<>();
        started = false;
        startRequested = false;
        mainHandler = new Handler(Looper.getMainLooper());
        // Checks started again when it runs, so a retry posted before the service came up does
        // nothing if the start has since completed.
        startServiceRunnable = new Runnable() {
            @Override
            public void run() {
                if (Logger.isDebugEnabled()) {
                    Logger.debug(getTag(), StringDecoder.decode("", ""));
                }

                if (!started) {
                    if (Logger.isDebugEnabled()) {
                        Logger.debug(getTag(), StringDecoder.decode("", ""));
                    }

                    startService(DownloadExecutors.getContext(), null);
                }

            }
        };
    }

    private Runnable startServiceRunnable;

    @Override
    public boolean isForeground() {
        Logger.info(TAG, StringDecoder.decode("", "") + foreground);
        return foreground;
    }

    @Override
    public void startService() {
        // Does nothing when already started, so repeated calls do not restart the service.
        if (!started) {
            if (Logger.isDebugEnabled()) {
                Logger.debug(TAG, StringDecoder.decode("", ""));
            }

            startService(DownloadExecutors.getContext(), null);
        }

    }

    public void flushPendingTasks() {
        SparseArray<List<DownloadTask>> snapshot;
        // Copies and clears the queue under the lock, then submits outside it. addPendingTask is
        // not blocked while submitTask runs, and each queued task is taken out exactly once.
        synchronized (pendingTasks) {
            Logger.debug(TAG, StringDecoder.decode("", "") + pendingTasks.size());
            snapshot = pendingTasks.clone();
            pendingTasks.clear();
        }
        BaseTaskManager taskManager;
        if ((taskManager = DownloadExecutors.getTaskManager()) != null) {
            // SparseArray keeps keys sorted, so tasks go out in ascending download-id order. Tasks
            // for ids 7 and 3 submit id 3 first, and tasks with the same id keep their insertion
            // order.
            for(int i = 0; i < snapshot.size(); ++i) {
                List<DownloadTask> tasks;
                if ((tasks = snapshot.get(snapshot.keyAt(i))) != null) {
                    for (DownloadTask task : tasks) {
                        Logger.debug(TAG, StringDecoder.decode("", "") + task.getDownloadId());
                        taskManager.submitTask(task);
                    }
                }
            }
        }
    }

    @Override
    public void setServiceRef(WeakReference ref) {
        serviceRef = ref;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void enqueueTask(DownloadTask task) {
        // A null task is ignored.
        if (task != null) {
            if (!started) {
                if (Logger.isDebugEnabled()) {
                    Logger.debug(TAG, StringDecoder.decode("", ""));
                }

                // With this flag, only the first enqueue starts the service directly. Each later
                // enqueue removes and re-posts the runnable, so a burst of calls leads to one
                // start attempt 10 ms after the last call.
                if (DownloadFlags.isFlagEnabled(262144)) {
                    addPendingTask(task);
                    if (!startRequested) {
                        if (Logger.isDebugEnabled()) {
                            Logger.debug(TAG, StringDecoder.decode("", ""));
                        }

                        startService(DownloadExecutors.getContext(), null);
                        startRequested = true;
                    } else {
                        // A start was already requested: retry shortly instead of starting again right away
                        mainHandler.removeCallbacks(startServiceRunnable);
                        mainHandler.postDelayed(startServiceRunnable, 10L);
                    }
                } else {
                    // Without the flag, every enqueue made before the service starts calls
                    // startService again.
                    addPendingTask(task);
                    startService(DownloadExecutors.getContext(), null);
                }
            } else {
                Logger.debug(TAG, StringDecoder.decode("", ""));
                // Flushing first submits tasks queued before the start ahead of this one.
                flushPendingTasks();
                BaseTaskManager taskManager;
                if ((taskManager = DownloadExecutors.getTaskManager()) != null) {
                    Logger.debug(TAG, StringDecoder.decode("", "") + task.getDownloadId());
                    taskManager.submitTask(task);
                }
            }

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug(TAG, StringDecoder.decode("", ""));
        // A plain Binder that exposes no interface to clients.
        return new Binder();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (serviceRef != null && serviceRef.get() != null) {
            StringBuilder builder = new StringBuilder(); Logger.info(TAG, builder.append(StringDecoder.decode("", "")).append(id).append(StringDecoder.decode("", "")).append(serviceRef.get()).append(StringDecoder.decode("", "")).append(started).toString());

            try {
                serviceRef.get().startForeground(id, notification);
                // Set only after the call succeeds. If it throws, foreground keeps its previous
                // value.
                foreground = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.warn(TAG, StringDecoder.decode("", ""));
        }

    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (serviceRef != null && serviceRef.get() != null) {
            Logger.info(TAG, StringDecoder.decode("", "") + serviceRef.get() + StringDecoder.decode("", "") + started);

            try {
                // Cleared before the call, so foreground reads false even if stopForeground
                // throws.
                foreground = false;
                serviceRef.get().stopForeground(removeNotification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void markStopped() {
        // Only clears started. Queued tasks and startRequested are left as they are.
        started = false;
    }

    /**
     * Two tasks with id 5 end up in one list of size 2 under key 5.
     */
    public void addPendingTask(DownloadTask task) {
        if (task != null) {
            int downloadId = task.getDownloadId();
            synchronized (pendingTasks) {
                Logger.debug(TAG, StringDecoder.decode("", "") + pendingTasks.size() + StringDecoder.decode("", "") + downloadId);
                List tasks;
                if ((tasks = pendingTasks.get(downloadId)) == null) {
                    tasks = new ArrayList();
                    pendingTasks.put(downloadId, tasks);
                }

                Logger.debug(TAG, StringDecoder.decode("", "") + tasks.size());
                tasks.add(task);
                Logger.debug(TAG, StringDecoder.decode("", "") + pendingTasks.size());
            }
        }
    }

    @Override
    public void setLogLevel(int level) {
        Logger.setLevel(level);
    }

    public void startService(Context context, ServiceConnection connection) {

    }

    public void stopService(Context context, ServiceConnection connection) {

    }

    @Override
    public void onServiceDestroy() {

    }

    @Override
    public void startTask(DownloadTask task) {
    }

    @Override
    public void onStartCommand(Intent intent, int flags, int startId) {
    }

    @Override
    public void onServiceEvent(DownloadServiceApi serviceApi) {
    }

    /**
     * Static so the anonymous runnable can log under the class tag.
     */
    public static String getTag() {
        return TAG;
    }
}
