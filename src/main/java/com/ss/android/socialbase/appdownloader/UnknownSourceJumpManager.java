/*
 * Paces install prompts for download ids. enqueue either shows one at once through showNow, which
 * calls AppInstallHelper.installFromDownloadId, or parks the id in a small queue; drainQueue later
 * polls one id at a time and shows it. A main-thread Handler runs drainQueue on timers, and the
 * listener registered in the constructor drains when the app goes to the background, either at
 * once or after the rest of a configurable wait. showNow stamps the time for the one-second
 * throttle and sets drainScheduled when the helper returns 1. From Android Q on, drainQueue does
 * nothing while the app is in the foreground.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

import util2.StringDecoder;

public class UnknownSourceJumpManager {

    /**
     * 上次直接弹出的时间，距此不足1秒时不再直接弹出
     */
    private long lastCallTime;
    /**
     * Ids waiting to be shown; reads and writes synchronize on the queue itself, and enqueue adds
     * an id only if it is not already present.
     */
    private final Queue<Integer> pendingIds = new ArrayDeque<>();
    private SoftReference<JumpUnknownSourceActivity> activityRef;
    private long lastShowTime;
    /**
     * While true, enqueue on devices before Android Q queues new ids instead of showing them
     * directly; drainQueue clears it on finding the queue empty.
     */
    private boolean drainScheduled = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable drainRunnable = new Runnable() {
        @Override
        public void run() {
            drainQueue();
        }
    };

    public static UnknownSourceJumpManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final UnknownSourceJumpManager instance = new UnknownSourceJumpManager();

        public static UnknownSourceJumpManager getInstance() {
            return instance;
        }
    }

    private UnknownSourceJumpManager() {
        AppForegroundMonitor.getInstance().addListener(new AppForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {

            }

            @Override
            public void onBackground() {
                if (pendingIds.isEmpty()) {
                    return;
                }
                // 默认 120 秒
                long delay = DownloadSetting.getDefault().getLong(StringDecoder.decode("", ""), 120000L);
                long elapsed = System.currentTimeMillis() - lastShowTime;
                // Example: with the default 120 s wait and the last show 30 s ago, drainRunnable
                // is posted 90 s out; hasCallbacks keeps a second timer from being stacked.
                if (elapsed < delay) {
                    if (!handler.hasCallbacks(drainRunnable)) {
                        handler.postDelayed(drainRunnable, delay - elapsed);
                    }
                } else {
                    // Stamped before draining so another background event inside the wait defers
                    // instead of draining again.
                    lastShowTime = System.currentTimeMillis();
                    drainQueue();
                }
            }
        });
    }

    public int enqueue(final Context context, final int downloadId, final boolean showPrompt) {
        if (showPrompt) {
            // 立即展示
            return showNow(context, downloadId, showPrompt);
        }

        // 距上次弹出不足1秒时，延迟1秒后重试
        if (isThrottled()) {
            // Retries the whole of enqueue a second later with the same arguments; the id is not
            // queued meanwhile, and this call returns 1.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enqueue(context, downloadId, showPrompt);
                }
            }, 1000);
            return 1;
        }

        if (AppForegroundMonitor.getInstance().isBackground()) {
            Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return showNow(context, downloadId, showPrompt);
        }

        if (InstallPermissionHelper.isInstalling()) {
            return 1;
        }

        boolean isAndroid10 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

        // Before Android Q, an id arriving with nothing queued or scheduled is shown at once; from
        // Q on, every such foreground request is queued.
        if (pendingIds.isEmpty() && !drainScheduled && !isAndroid10) {
            return showNow(context, downloadId, showPrompt);
        }
        // 队列上限，默认 3 条
        int maxQueue = DownloadSetting.getDefault().getInt(StringDecoder.decode("", ""), 3);
        synchronized (pendingIds) {
            // Trimming happens before the new id is added, so with the default limit of 3 the
            // queue can hold 4 ids, and the oldest is dropped on the next enqueue.
            while (pendingIds.size() > maxQueue) {
                pendingIds.poll();
            }
        }

        if (!isAndroid10) {
            // 移除之前的，重新计时
            handler.removeCallbacks(drainRunnable);

            // 默认 20 秒
            long delay = DownloadSetting.get(downloadId).getLong(StringDecoder.decode("", ""), 20000L);
            // Reposting on every enqueue means a burst of requests pushes the drain to the
            // per-download wait, 20 s by default, after the last one.
            handler.postDelayed(drainRunnable, delay);
        }

        synchronized (pendingIds) {
            //如果没有，再添加进去
            if (!pendingIds.contains(downloadId)) {
                pendingIds.offer(downloadId);
            }
        }

        return 1;
    }

    private boolean isThrottled() {
        return System.currentTimeMillis() - lastCallTime < 1000;
    }

    private int showNow(Context context, int downloadId, boolean showPrompt) {
        int result = AppInstallHelper.installFromDownloadId(context, downloadId, showPrompt);

        if (result == 1) {
            drainScheduled = true;
        }

        lastCallTime = System.currentTimeMillis();

        return result;
    }

    private void drainQueue() {
        // Android Q 及以上仅在后台时继续处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !AppForegroundMonitor.getInstance().isBackground()) {
            // The id stays queued and this call posts no timer, so it waits for a later drainQueue
            // call.
            return;
        }
        final Integer downloadId;

        synchronized (pendingIds) {
            downloadId = pendingIds.poll();
        }

        handler.removeCallbacks(drainRunnable);

        if (downloadId != null) {
            final Context context = DownloadExecutors.getAppContext();

            // showNow always runs on the main thread: it is posted when drainQueue is called from
            // another thread and called directly otherwise.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showNow(context, downloadId, false);
                    }
                });
            } else {
                showNow(context, downloadId, false);
            }

            // The next item follows after a fixed 20 s, not the configurable wait used in enqueue.
            handler.postDelayed(drainRunnable, 20000);
        } else {
            drainScheduled = false;
        }
    }

    /**
     * A null info or empty str is ignored; otherwise neither argument is used further, and the
     * call just drains one id.
     */
    public void onDownloadTriggered(DownloadInfo downloadInfo, String str) {
        if (downloadInfo == null || TextUtils.isEmpty(str)) {
            return;
        }

        drainQueue();
    }

    public void setActivity(JumpUnknownSourceActivity activity) {
        this.activityRef = new SoftReference<>(activity);
    }

    /**
     * Hands the activity out at most once per setActivity, clearing the reference even when the
     * soft reference was already collected.
     */
    public JumpUnknownSourceActivity takeActivity() {
        JumpUnknownSourceActivity activity = activityRef == null ? null : activityRef.get();
        activityRef = null;
        return activity;
    }
}
