/*
 * Process-wide holder of three lazily built executors: a cached pool for general tasks, a work
 * pool, and a scheduled pool for delayed tasks. The execute methods can run a task inline when
 * immediate is set and the caller is off the main thread; otherwise the task is queued.
 * clearAllDownloadData uses the work pool to wipe a fixed list of SharedPreferences files. It then
 * clears download data for every DownloadInfo held in the default download cache.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.dispatch.NamedThreadFactory;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util2.StringDecoder;

/**
 * 线程池类
 */
public class DownloadThreadPools {

    /**
     * The instance is built when InstanceHolder is first loaded, that is on the first getInstance
     * call; class loading makes that creation happen once.
     */
    private static class InstanceHolder {
        private static DownloadThreadPools instance = new DownloadThreadPools();

        public static DownloadThreadPools getInstance() {
            return instance;
        }
    }

    public static DownloadThreadPools getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Each pool stays null until its getter is first called.
     */
    private ExecutorService cachedExecutor;
    private ExecutorService workExecutor;
    private ScheduledExecutorService scheduledExecutor;

    /**
     * Private, so the holder's single instance is the only one.
     */
    private DownloadThreadPools() {
    }

    /**
     * 基础线程池
     */
    public void execute(Runnable runnable) {
        // Always queues on the cached pool, even when called off the main thread.
        executeCached(runnable, false);
    }

    /**
     * 在work线程池中执行
     */
    public void executeWork(Runnable runnable) {
        executeWork(runnable, false);
    }

    public void executeCached(Runnable runnable, boolean immediate) {
        if (runnable == null) {
            return;
        }
        // With immediate set, a background caller runs the task on its own thread; on the main
        // thread the task still goes to the pool so the UI thread is not blocked.
        if (immediate && !DownloadUtils.isMainThread()) {
            runnable.run();
        } else {
            getCachedExecutor().execute(runnable);
        }
    }

    public void executeWork(Runnable runnable, boolean immediate) {
        if (runnable == null) {
            return;
        }
        if (immediate && !DownloadUtils.isMainThread()) {
            runnable.run();
        } else {
            getWorkExecutor().execute(runnable);
        }
    }

    /**
     * work线程池
     */
    public ExecutorService getWorkExecutor() {
        if (workExecutor == null) {
            // All three getters lock on the class object, the same lock that clearAllDownloadData
            // holds while clearing.
            synchronized (DownloadThreadPools.class) {
                if (workExecutor == null) {
                    // No core threads, an unbounded maximum and a SynchronousQueue: each task goes
                    // straight to an idle thread or a new one, and idle threads end after 30
                    // seconds, so a quiet pool holds no threads.
                    workExecutor = new ThreadPoolExecutor(
                            0,
                            Integer.MAX_VALUE,
                            30L,
                            TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new NamedThreadFactory(DownloadCore.class.getName() + StringDecoder.decode("", ""))
                    );
                }
            }
        }
        return workExecutor;
    }

    /**
     * cache的线程池
     */
    public ExecutorService getCachedExecutor() {
        if (cachedExecutor == null) {
            synchronized (DownloadThreadPools.class) {
                if (cachedExecutor == null) {
                    // Same settings as the work pool but a separate instance, so general tasks and
                    // work tasks do not share threads.
                    cachedExecutor = new ThreadPoolExecutor(
                            0,
                            Integer.MAX_VALUE,
                            30L,
                            TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new NamedThreadFactory(DownloadCore.class.getName() + StringDecoder.decode("", ""))
                    );
                }
            }
        }
        return cachedExecutor;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (DownloadThreadPools.class) {
                if (scheduledExecutor == null) {
                    // Thread names are built from the DownloadCore class name plus a decoded
                    // suffix, as for the other pools.
                    scheduledExecutor = new ScheduledThreadPoolExecutor(
                            0,
                            new NamedThreadFactory(DownloadCore.class.getName() + StringDecoder.decode("", ""))
                    );
                }
            }
        }
        return scheduledExecutor;
    }

    /**
     * The delay is in milliseconds; a failure to schedule is printed and swallowed, so the caller
     * gets no signal.
     */
    public void postDelayed(Runnable runnable, long delay) {
        try {
            getScheduledExecutor().schedule(runnable, delay, TimeUnit.MILLISECONDS);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * 清除所有sp cache数据和下载数据
     */
    public void clearAllDownloadData() {
        // Runs on the work pool, so the caller returns before anything is cleared.
        executeWork(new Runnable() {
            @Override
            public void run() {
                synchronized (DownloadThreadPools.class) {
                    // Any Throwable in this block is swallowed, so a partial clear is not
                    // reported.
                    try {
                        String[] allFiles = new String[]{
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                        };

                        for (String file : allFiles) {
                            SharedPreferences sp = DownloadSdkConfig.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
                            if (sp != null) {
                                // apply writes each cleared file asynchronously.
                                sp.edit().clear().apply();
                            }
                        }

                        DownloadCache cache = DownloadExecutors.getDownloadCache();
                        // Only the default cache exposes its info array; with another cache the
                        // preferences are still cleared but the per-download data is left alone.
                        if (!(cache instanceof DefaultDownloadCache)) {
                            return;
                        }

                        SparseArray<DownloadInfo> mDownloadInfoArray = ((DefaultDownloadCache) cache).getCacheHolder().getDownloadInfoArray();

                        // Walking the array from the end keeps the indices still to be visited
                        // valid if clearing removes entries from it.
                        for (int i = mDownloadInfoArray.size() - 1; i >= 0; i--) {
                            int mDownloadInfoKey = mDownloadInfoArray.keyAt(i);
                            DownloadInfo info = mDownloadInfoArray.get(mDownloadInfoKey);
                            if (info != null) {
                                Downloader.getInstance(DownloadSdkConfig.getContext()).clearDownloadData(info.getId());
                            }
                        }
                    } catch (Throwable ignored) {

                    }
                }
            }
        });
    }
}
