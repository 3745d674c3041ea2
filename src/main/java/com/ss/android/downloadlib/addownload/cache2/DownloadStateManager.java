/*
 * Process-wide holder of cleanup state for the space-handling code. It keeps the time of the
 * latest cache cleanup, which DownloadWaitListener reads to throttle cleanups and refreshes when
 * it starts one. It also keeps a map of pending tasks keyed by download URL, which RestartTask
 * fills when space stays short. Two static helpers delete a download's finished file, gated by a
 * per-download setting, either straight from a DownloadInfo or through an ad model.
 */
package com.ss.android.downloadlib.addownload.cache2;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import util2.StringDecoder;

/**
 * 下载状态及缓存管理
 */
public class DownloadStateManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static DownloadStateManager instance;
    // 最近一次清理缓存的时间
    private long lastUpdateTime = 0;
    private ConcurrentHashMap<String, PendingTask> pendingTasks = new ConcurrentHashMap<>();
    private HashMap<String, Integer> counts = new HashMap<>();
    private List<String> names = new CopyOnWriteArrayList<>();

    public static DownloadStateManager getInstance() {
        if (instance == null) {
            synchronized (DownloadStateManager.class) {
                if (instance == null) {
                    instance = new DownloadStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取最近刷新时间
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * A null or empty name counts as zero, and a name never stored also yields zero instead of a
     * null that would fail on unboxing.
     */
    public int getCount(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }

        if (counts == null) {
            counts = new HashMap<>();
        }

        return counts.containsKey(name) ? counts.get(name) : 0;
    }

    /**
     * 按url记录待处理任务
     */
    public void putPendingTask(String url, PendingTask pendingTask) {
        // Empty URLs are ignored, and a later put with the same URL replaces the earlier task;
        // ConcurrentHashMap rejects null values, so a null task throws NullPointerException.
        if (!TextUtils.isEmpty(url)) {
            pendingTasks.put(url, pendingTask);
        }
    }

    /**
     * 移除待处理任务
     */
    public void removePendingTask(String url) {
        if (!TextUtils.isEmpty(url)) {
            pendingTasks.remove(url);
        }
    }

    /**
     * 删除广告对应的文件
     */
    @WorkerThread
    public static void deleteFileForAd(AdDownloadInfo model) {
        if (model == null) {
            return;
        }

        // Models without a positive ad id are ignored.
        if (model.getAdId() <= 0) {
            return;
        }

        // The download record is looked up with the model's position value as its key.
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext())
                .getDownloadInfo(model.getPosition());
        if (downloadInfo == null) {
            return;
        }
        DownloadStateManager.deleteDownloadFile(downloadInfo);
    }

    /**
     * 删除downloadInfo的下载文件
     */
    @WorkerThread
    public static void deleteDownloadFile(DownloadInfo info) {
        if (info == null) {
            return;
        }

        // The file is deleted only when the decoded per-download setting is nonzero; when it is 0
        // or unset, the file stays.
        int cleanSwitch = DownloadSetting.get(info.getId()).getInt(StringDecoder.decode("", ""), 0);
        if (cleanSwitch == 0) {
            return;
        }

        try {
            String filePath = info.getSavePath() + File.separator + info.getName();
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            File file = new File(filePath);
            // Directories and missing paths are skipped, and any exception from the file checks is
            // printed and swallowed.
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新最近更新时间
     */
    public void refreshLastUpdateTime() {
        lastUpdateTime = System.currentTimeMillis();
    }
}
