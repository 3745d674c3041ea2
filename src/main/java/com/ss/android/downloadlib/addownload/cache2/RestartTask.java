/*
 * Runnable that tries to resume an ad download by freeing disk space first. It resolves the ad
 * model for the download, reports a start event and computes the bytes still needed. It then lets
 * a configured executor prepare, runs the expiry cleanup and, when enabled, the external cache
 * wipe, and compares free space with the need. If the space is enough, it saves the model and
 * restarts the download; otherwise it either hands the case to the executor with a pending-task
 * entry or only reports an event.
 */
package com.ss.android.downloadlib.addownload.cache2;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 下载恢复任务
 */
public class RestartTask implements Runnable {
    private DownloadInfo downloadInfo;

    public RestartTask(DownloadInfo info) {
        downloadInfo = info;
    }

    @Override
    public void run() {
        if (downloadInfo == null) {
            return;
        }
        // Downloads without an ad model are ignored entirely, so no cleanup runs for them.
        AdDownloadInfo downloadModel = DownloadDataCache.getInstance().findAdByInfo(downloadInfo);
        if (downloadModel == null) {
            return;
        }
        AdEventReporter.getInstance().sendEventDefault(
                StringDecoder.decode("", ""),
                downloadModel
        );

        // The need is the total size scaled up by a per-download margin, minus the bytes already
        // downloaded: with margin 0.1, total 100,000,000 and current 40,000,000 bytes, 110,000,000
        // − 40,000,000 = 70,000,000 bytes, truncated toward zero by longValue.
        long requiredBytes = Double.valueOf(
                (1 + DownloadSettingsHelper.getDoubleSetting(downloadInfo.getId()))
                        * downloadInfo.getTotalBytes()
        ).longValue() - downloadInfo.getCurBytes();

        // 检查当前可用磁盘空间
        long beforeSpace = DownloadUtils.getAvailableSpace(0L);

        if (DownloadSdkConfig.getDownloadExecutor() != null) {
            // 清理前通知外部执行器
            DownloadSdkConfig.getDownloadExecutor().onStartClean();
        }

        // 清除过期或多余的缓存
        CacheCleaner.cleanExpiredTempFiles();
        CacheCleaner.cleanExpiredSuccessFiles();
        // Wiping the whole external cache directory is limited to models whose position has the
        // switch on.
        if (DownloadSettingsHelper.isSwitchOn(downloadModel.getPosition())) {
            CacheCleaner.cleanExternalCache(DownloadSdkConfig.getContext());
        }

        // 清除之后可用的磁盘空间
        long afterSpace = DownloadUtils.getAvailableSpace(0L);

        // 清理完成之后，检查剩余空间是否足够重新下载。
        boolean enough = afterSpace >= requiredBytes;

        if (!enough) {
            if (DownloadSdkConfig.getDownloadExecutor() != null) {
                // 空间不足，记录待处理任务并交给外部执行器处理
                downloadModel.setFromCache(false);

                // The pending entry is keyed by the ad model's URL and replaces any earlier entry
                // for it.
                DownloadStateManager.getInstance().putPendingTask(
                        downloadModel.getDownloadUrl(),
                        new PendingTask() {});
                // The executor's answer replaces enough; a true result only marks the model as
                // first shown, and no restart happens here.
                enough = DownloadSdkConfig.getDownloadExecutor().onInsufficientSpace(
                        downloadInfo.getId(),
                        downloadInfo.getUrl(),
                        true,
                        requiredBytes);

                if (enough) {
                    downloadModel.setFirstShow(true);
                }
            } else {
                // 空间不足且没有外部执行器，只上报指标
                JSONObject extra = new JSONObject();
                try {
                    extra.putOpt(StringDecoder.decode("", ""), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AdEventReporter.getInstance().sendEventWithJson(
                        StringDecoder.decode("", ""),
                        extra,
                        downloadModel);
            }
        } else {
            downloadModel.setExtraPayload(StringDecoder.decode("", ""));
            // The model is saved with its new payload before the restart, so the stored copy
            // carries that payload when the download resumes.
            AdModelStore.getInstance().save(downloadModel);

            // 可用空间足够，则自动下载。
            JSONObject extra = new JSONObject();
            try {
                // The reported figure is the bytes freed by cleanup, afterSpace minus beforeSpace,
                // and it can be negative if other writes used space in the meantime.
                extra.putOpt(StringDecoder.decode("", ""), (afterSpace - beforeSpace));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventReporter.getInstance().sendEventWithJson(
                    StringDecoder.decode("", ""),
                    extra,
                    downloadModel);
            // 恢复下载
            Downloader.getInstance(DownloadSdkConfig.getContext()).restart(downloadInfo.getId());
        }
    }
}
