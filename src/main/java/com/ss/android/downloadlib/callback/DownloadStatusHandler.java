/*
 * Reacts to downloader status changes and cache-sync callbacks for ad downloads.
 * handleDownloadStatus keeps a retry count on the cached ad model, saves it and reports a status
 * event. Five seconds after initialization, onInitialized walks every cached ad model and,
 * depending on the task's state, asks DownloadActionScheduler for at most one kind of check. Each
 * kind of check is capped by a counter stored on the DownloadInfo. Both paths reload
 * DownloadDataCache from storage before looking up models.
 */
package com.ss.android.downloadlib.callback;

import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPools;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.appdownloader.callback.DownloadMonitorListener;
import com.ss.android.socialbase.downloader.depend.DownloadCacheSyncListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.util.List;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 负责响应下载状态变化并发送相应事件。
 *
 * <p>此类会将下载状态更新回广告数据库，并在必要时延迟触发弹窗或通知。
 */
public class DownloadStatusHandler implements DownloadMonitorListener, DownloadCacheSyncListener {
    @Override
    public void onSyncStart() {
    }

    @Override
    public void onStatusChanged(DownloadInfo downloadInfo, boolean isWifiAuto) {
        if (downloadInfo == null) {
            return;
        }
        // The task's real status is passed on as wantStatus and reported as such.
        handleDownloadStatus(downloadInfo, downloadInfo.getRealStatus(), isWifiAuto);
    }

    /**
     * 根据下载任务的真实状态更新广告缓存，并向埋点系统上报状态变化。
     */
    @WorkerThread
    public void handleDownloadStatus(DownloadInfo downloadInfo, int wantStatus, boolean isAuto) {
        // The cache is reloaded before the lookup so models saved by other code are found.
        DownloadDataCache.getInstance().loadFromStorage();
        AdDownloadInfo downloadInfo2 = DownloadDataCache.getInstance().findAdByInfo(downloadInfo);
        if (downloadInfo2 == null) {
            return;
        }

        try {
            // An automatic change copies the failed-resume count into the model. A manual change
            // sets -1 once, and a later manual change returns without saving or reporting. For
            // example, an automatic change stores 3; the next manual change stores -1 and reports;
            // a second manual change in a row stops here.
            if (isAuto) {
                downloadInfo2.setRetryCount(downloadInfo.getFailedResumeCount());
            } else {
                if (downloadInfo2.getRetryCount() == -1) {
                    return;
                }
                downloadInfo2.setRetryCount(-1);
            }
            // The model is saved before the event is built, so the retry count persists even if
            // reporting fails.
            AdModelStore.getInstance().save(downloadInfo2);

            JSONObject extra = new JSONObject();
            extra.put(StringDecoder.a("", ""), downloadInfo.getId());
            extra.put(StringDecoder.a("", ""), downloadInfo.getName());
            extra.put(StringDecoder.a("", ""), downloadInfo.getUrl());
            extra.put(StringDecoder.a("", ""), downloadInfo.getDownloadTime());
            extra.put(StringDecoder.a("", ""), wantStatus);
            extra.put(StringDecoder.a("", ""), downloadInfo.getCurBytes());
            extra.put(StringDecoder.a("", ""), downloadInfo.getTotalBytes());
            extra.put(StringDecoder.a("", ""), downloadInfo.isOnlyWifi() ? 1 : 0);
            extra.put(StringDecoder.a("", ""), downloadInfo.getChunkCount());
            // Encodes the change as 1 for automatic and 2 for manual.
            extra.put(StringDecoder.a("", ""), isAuto ? 1 : 2);
            extra.put(StringDecoder.a("", ""), downloadInfo.getFailedResumeCount());


            AdEventReporter.getInstance().sendLabeledEvent(StringDecoder.a("", ""), StringDecoder.a("", ""),
                    extra, downloadInfo2);
        } catch (Throwable throwable) {
            // A failure in building or sending the event is only printed; the saved retry count
            // stays.
            throwable.printStackTrace();
        }
    }

    @Override
    public void onSyncFinished(List<DownloadInfo> downloadInfos) {
    }

    @Override
    public void onInitialized() {
        // The scan runs on the pool 5 seconds after initialization, not during the callback.
        DownloadThreadPools.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadDataCache.getInstance().loadFromStorage();

                for (AdDownloadInfo downloadInfo2 : DownloadDataCache.getInstance().getAdModels().values()) {
                    int downloadId = downloadInfo2.getPosition();
                    // Models whose position is 0 are not bound to a download and are skipped.
                    if (downloadId == 0) {
                        continue;
                    }
                    DownloadSetting downloadSetting = DownloadSetting.get(downloadId);
                    // The same per-download switch that gates the scheduler's checks; tasks where
                    // it is not 1 are skipped.
                    if (downloadSetting.getInt(StringDecoder.a("", "")) != 1) {
                        continue;
                    }

                    DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext())
                            .getDownloadInfo(downloadId);
                    if (info == null) {
                        continue;
                    }
                    //每种检测在未达到设置的次数上限时才触发，并累加已检测次数
                    if (DownloadUtils.hasStartedInstall(downloadInfo2)
                            && !DownloadUtils.isPackageInstalled(downloadInfo2.getPackageName())) {
                        // The branches are exclusive and tried in order: install started but
                        // package not installed gives the timed check, then real status -2 gives
                        // the basic check, then a verified file with status -3 and no install
                        // started gives the secondary check.
                        int hasDetected = info.getSpIntVal(StringDecoder.a("", ""));
                        // The count is compared with a limit that defaults to 1, then stored back
                        // as a string. With the default, count 0 schedules and stores "1"; at the
                        // next initialization 1 is not below 1, so nothing is scheduled.
                        if (hasDetected < downloadSetting.getInt(StringDecoder.a("", ""), 1)) {
                            DownloadActionScheduler.getInstance().scheduleImmediateCheck(downloadInfo2);
                            info.setSpValue(StringDecoder.a("", ""), String.valueOf(hasDetected + 1));
                        }
                    } else if (info.getRealStatus() == -2) {
                        int hasDetected = info.getSpIntVal(StringDecoder.a("", ""));
                        // Paused tasks use their own counter and limit, independent of the
                        // install-check branch above.
                        if (hasDetected < downloadSetting.getInt(StringDecoder.a("", ""), 1)) {
                            DownloadActionScheduler.getInstance().scheduleCheck(downloadInfo2);
                            info.setSpValue(StringDecoder.a("", ""), String.valueOf(hasDetected + 1));
                        }

                    } else if (info.getRealStatus() == -3
                            && com.ss.android.socialbase.downloader.util.DownloadUtils.isDownloadedFileVerified(info)
                            && !DownloadUtils.hasStartedInstall(downloadInfo2)) {
                        int hasDetected = info.getSpIntVal(StringDecoder.a("", ""));
                        // The counter is raised even when the scheduler returns early, so a
                        // skipped check still uses up an attempt.
                        if (hasDetected < downloadSetting.getInt(StringDecoder.a("", ""), 1)) {
                            DownloadActionScheduler.getInstance().scheduleSecondaryCheck(downloadInfo2);
                            info.setSpValue(StringDecoder.a("", ""), String.valueOf(hasDetected + 1));
                        }
                    }
                }
            }
        }, 5 * 1000);
    }

}
