/*
 * Responds to the downloader's insufficient-space event by freeing cache and telling the
 * downloader whether to resume. handleInsufficientSpace first checks a per-download switch and a
 * minimum interval since the last cleanup, a time shared through DownloadStateManager. It then
 * stamps that time, measures free space, cleans caches and measures again. If space is still short
 * it may sleep once and re-measure, then it reports the figures and calls the SpaceReadyCallback
 * only when free space reaches the required size. setDownloadId must be called first, because
 * every setting lookup and the stats report use that id.
 */
package com.ss.android.downloadlib.addownload.cache2;

import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.download.api.config.CacheCleanHandler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.DownloadEventManager;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.depend.InsufficientSpaceHandler;
import com.ss.android.socialbase.downloader.depend.SpaceReadyCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import util2.StringDecoder;

public class DownloadWaitListener implements InsufficientSpaceHandler {
    /**
     * This is 0 until setDownloadId is called.
     */
    private int downloadId;

    /**
     * Returns the time passed to Thread.sleep, which the caller uses to decide whether to measure
     * space again.
     */
    private long sleepWithinLimit(DownloadSetting downloadSetting) {
        // 获取要休眠的时长
        long sleepTime = downloadSetting.getLong(StringDecoder.decode("", ""), 0L);
        if (sleepTime <= 0L) {
            return 0L;
        }

        // 休眠时长最多不超过5秒
        if (sleepTime > 5000L) {
            // A configured 8000 ms is cut to 5000 ms, while 3000 ms is used as it is.
            sleepTime = 5000L;
        }

        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + sleepTime, null);
        try {
            // An interruption ends the sleep early but is only printed, and the full clamped
            // duration is still returned.
            Thread.sleep(sleepTime);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
        return sleepTime;
    }

    public void setDownloadId(int id) {
        downloadId = id;
    }

    @Override
    public boolean handleInsufficientSpace(long maxSize, long requireSize, SpaceReadyCallback callback) {
        DownloadSetting downloadSetting = DownloadSetting.get(downloadId);
        // Returning false leaves the download in its insufficient-space state without any cleanup.
        if (!isTimeToRetry(downloadSetting)) {
            return false;
        }

        // 后续做统计使用
        long startTime = System.currentTimeMillis();

        // 记录本次清理时间
        DownloadStateManager.getInstance().refreshLastUpdateTime();

        // 检查当前可用磁盘空间
        long beforeSpace = DownloadUtils.getAvailableSpace(0L);

        // 清除过期或多余的缓存
        cleanCaches();

        // 清除之后可用的磁盘空间
        long afterSpace = DownloadUtils.getAvailableSpace(0L);

        // 后续做统计使用
        long totalTime = System.currentTimeMillis() - startTime;

        // 清理完成之后，检查剩余空间是否足够重新下载。
        boolean enough = afterSpace >= requireSize;

        // 实际消耗的休眠时间
        long sleepTime = 0L;

        // A wait happens only after cleanup fell short; with a configured sleep of 0, the
        // post-cleanup measurement stands.
        if (!enough) {
            // 如果空间不足，在配置范围内休眠并重新检测一次
            sleepTime = sleepWithinLimit(downloadSetting);

            if (sleepTime > 0L) {
                afterSpace = DownloadUtils.getAvailableSpace(0L);
            }
        }

        Logger.debug(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + requireSize + StringDecoder.decode("", "") + afterSpace + StringDecoder.decode("", "") + (afterSpace - beforeSpace),
                null
        );

        // 上报统计
        reportDownloadStats(beforeSpace, afterSpace, requireSize, totalTime, sleepTime);

        // The decision uses afterSpace, which may be the post-sleep value: with requireSize 50 MB,
        // 60 MB free resumes the download and 40 MB free returns false.
        if (afterSpace < requireSize) {
            // 清理完之后空间还不够，认为仍然空间不足
            return false;
        }

        // 空间足够，成功回调，会触发恢复下载
        if (callback != null) {
            callback.onSpaceReady();
        }
        return true;
    }

    /**
     * 检查是否已到重试时间
     */
    private boolean isTimeToRetry(DownloadSetting downloadSetting) {
        int useSwitch = downloadSetting.getInt(StringDecoder.decode("", ""), 0);
        // Any value other than exactly 1 disables handling.
        if (useSwitch != 1) {
            return false;
        }

        // 配置间隔，默认10分钟
        long interval = downloadSetting.getLong(StringDecoder.decode("", ""), 600000L);
        long lastUpdateTime = DownloadStateManager.getInstance().getLastUpdateTime();
        // 更新时间间隔太短不处理
        long current = System.currentTimeMillis();

        // The last cleanup time is shared by all listeners, so with the 600,000 ms default a
        // cleanup at time T blocks every other download's cleanup until T+600,000; the time starts
        // at 0, so the first event passes.
        if ((current - lastUpdateTime) < interval) {
            return false;
        }
        return true;
    }

    private void cleanCaches() {
        // An external CacheCleanHandler, if one is registered, runs before the built-in expiry
        // cleanup of temp files and then finished files.
        CacheCleanHandler downloadCacheCleaner = DownloadSdkConfig.getDownloadEventHandler();
        if (downloadCacheCleaner != null) {
            // 先交给外部清理
            downloadCacheCleaner.cleanCache();
        }

        CacheCleaner.cleanExpiredTempFiles();
        CacheCleaner.cleanExpiredSuccessFiles();
    }

    private void reportDownloadStats(long totalSize, long availableSize, long requySize, long waste, long sleep) {
        // Nothing is reported when no stored record exists for the download id.
        DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
        if (info == null) {
            return;
        }

        // The report counts success only when available space is strictly above the required size.
        boolean success = availableSize > requySize;

        try {
            DownloadEventManager.getInstance().reportDownloadTimings(info, totalSize,
                    availableSize, requySize, waste, sleep, success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
