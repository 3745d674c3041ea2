/*
 * Receives download status changes from the app downloader and turns them into ad-side work. A
 * failure (status -1) is first logged for any download; downloads with a cached ad record may then
 * show toasts, notify the download executor, send events and schedule a restart, before a trimmed
 * failure is reported and passed to AdDownloadManager. Status -3 goes to
 * DownloadEventManager.handleDownloadInfo, statuses 2001 and 11 start delayed checks, and 11 also
 * checks free storage and watches for the app going to the background. Toasts are posted through a
 * main-thread Handler, and exceptions in the ad path go to the default error handler.
 */
package com.ss.android.downloadlib;

import com.ss.android.socialbase.downloader.logger.Logger;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.DownloadStarter;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.addownload.cache2.RestartTask;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadStatsJson;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusCallback;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 用于处理各种status的事件
 */
public class DownloadStatusHandler implements DownloadStatusCallback {

    /**
     * Created in the instance initializer below and used only to post toast runnables.
     */
    private Handler mainHandler;
    /**
     * Passed as the third argument of handleDownloadFailed on every failure.
     */
    private static String emptyString = "";

    {
        // Bound to the main looper so posted toasts run on the UI thread whichever thread reports
        // the status.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDownloadStatusChanged(DownloadInfo info, BaseException e, int status) {
        if (info == null) {
            return;
        }
        // Failure details are logged before the ad lookup, so downloads with no ad record are
        // logged too.
        if (status == -1 && e != null) {
            JSONObject extra = new JSONObject();
            DownloadStatsJson.putBaseInfo(info, extra);
            DownloadEventManager.fillDownloadInfo(extra, info);
            Logger.debug(StringDecoder.decode("", ""), extra.toString());
        }
        final AdDownloadInfo adInfo = DownloadDataCache.getInstance().findAdByInfo(info);
        // Everything below needs an ad record; downloads without one stop here.
        if (adInfo == null) {
            return;
        }
        try {
            if (status == -1) {
                BaseException reportE = null;
                if (e != null) {
                    int oneSetting = DownloadSetting.get(info.getId()).getInt(StringDecoder.decode("", ""), 0);
                    // Error code 1049 with the per-download switch set to 1 gets a type 5 toast on
                    // the main thread, in addition to the handling that follows.
                    if (oneSetting == 1 && e.getErrorCode() == 1049) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String hint = StringDecoder.decode("", "");
                                DownloadSdkConfig.getDefaultDownloader().showToast(5, DownloadSdkConfig.getContext(), null, hint, null, 0);
                            }
                        });
                    }
                    // Only network-retryable errors lead to executor notification, failure events
                    // and the generic toast; all errors still reach the report below.
                    if (com.ss.android.socialbase.downloader.util.DownloadUtils.isNetworkRetryable(e)) {
                        if (DownloadSdkConfig.getDownloadExecutor() != null) {
                            DownloadSdkConfig.getDownloadExecutor().onDownloadFailed(adInfo.getAdId());
                        }
                        AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), adInfo);
                        // The second event and the restart task apply only when isFirstShow is
                        // false.
                        if (!adInfo.isFirstShow()) {
                            AdEventReporter.getInstance().sendEventDefault(StringDecoder.decode("", ""), adInfo);
                            tryAddDownloadHandler(info);
                        }
                        // The generic toast is skipped when an executor is present and says it
                        // handles toasts itself.
                        if (DownloadSdkConfig.getDownloadExecutor() == null
                                || !DownloadSdkConfig.getDownloadExecutor().handlesToast()) {
                            DownloadModel model = DownloadDataCache.getInstance()
                                    .getDownloadModel(adInfo.getAdId());
                            // The toast needs both the model flag and the per-download setting
                            // equal to 1.
                            if (model != null && model.isShowToast()) {
                                DownloadSetting setting = DownloadSetting.get(info.getId());
                                int showToastSetting = setting.getInt(StringDecoder.decode("", ""), 0);
                                if (showToastSetting == 1) {
                                    mainHandler.post(() -> {
                                        // The hint text is read from the per-download setting,
                                        // with a decoded default, when the posted runnable runs.
                                        String hint = setting.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        DownloadSdkConfig.getDefaultDownloader()
                                                .showToast(2, DownloadSdkConfig.getContext(), model, hint, null, 0);
                                    });
                                }
                            }
                        }
                    }

                    // The message is cut by DownloadUtils.truncate to a limit from app settings,
                    // 500 by default, and rewrapped with the original error code for reporting.
                    int maxLength = DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 500);
                    String failMsg = DownloadUtils.truncate(e.getMessage(), maxLength);
                    reportE = new BaseException(e.getErrorCode(), failMsg);
                }
                // reportE stays null when the failure came without an exception; the finish event
                // and the manager hand-off run in both cases.
                AdEventReporter.getInstance().sendFinishEvent(info, reportE);
                AdDownloadManager.getInstance().handleDownloadFailed(info, e, emptyString);
            } else if (status == -3) {
                DownloadEventManager.handleDownloadInfo(info, adInfo);
            } else if (status == 2001) {
                DownloadEventManager.getInstance().startDelayedCheck(info, adInfo, 2001);
            } else if (status == 11) {
                // Status 2001 passes 2001 as the third argument, while status 11 passes 2000.
                DownloadEventManager.getInstance().startDelayedCheck(info, adInfo, 2000);
                // Skipped for ad records already marked cancelled, which the background listener
                // below does.
                if (!adInfo.isCancelled()) {
                    checkFreeSpace(info, adInfo);
                }
            }
        } catch (Exception e1) {
            // Any exception in the ad handling is passed to the default error handler instead of
            // reaching the caller.
            DownloadSdkConfig.getDefaultErrorHandler().handleError(e1, StringDecoder.decode("", ""));
        }
    }

    /**
     * Needed space is 2.5 times the download size plus a reserve of one tenth of total data
     * storage, capped at 500 MiB. For example, a 104,857,600-byte file on large storage needs
     * 262,144,000 + 524,288,000 = 786,432,000 bytes; with 600,000,000 free the shortfall is
     * 186,432,000.
     */
    private void checkFreeSpace(final DownloadInfo info, final AdDownloadInfo adInfo) {
        final long freeSpace = DownloadUtils.getAvailableSpace(Environment.getDataDirectory(), -1);
        final long realSpaceSize = Math.min(500 * 1024 * 1024, DownloadUtils.getTotalSpace(Environment.getDataDirectory()) / 10);
        final long totalBytes = info.getTotalBytes();
        final double notEnoughSpace = totalBytes * 2.5 + realSpaceSize;
        // A negative free-space or total-bytes value skips the check entirely.
        if (freeSpace > -1 && totalBytes > -1 && freeSpace < notEnoughSpace) {
            double skipSpace = notEnoughSpace - freeSpace;
            // The download is resumed only when the shortfall is larger than
            // DownloadStarter.getDelayTime().
            if (skipSpace > DownloadStarter.getDelayTime()) {
                DownloadStarter.resumeDownload(info.getId());
            }
        }
        // A listener is registered on every call, even when space suffices; it acts only in
        // onBackground and removes itself once the ad download is done or the interceptor accepts.
        AppForegroundMonitor.getInstance().addListener(new AppForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {

            }

            @Override
            public void onBackground() {
                if (!DownloadUtils.isAdDownloadDone(adInfo)) {
                    if (freeSpace > -1 && totalBytes > -1 && freeSpace < notEnoughSpace) {
                        JSONObject extra = DownloadStarter.buildExtraJson(StringDecoder.decode("", ""));
                        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, adInfo);
                        // The double is cast to long before subtracting, so a fractional part of
                        // the needed space is dropped.
                        long skipSpace = (long) notEnoughSpace - freeSpace;
                        boolean intercepted = DownloadStarter.checkDownloadInterceptor(info, skipSpace);
                        if (intercepted) {
                            AppForegroundMonitor.getInstance().removeListener(this);
                            // Marking the ad cancelled stops later status-11 callbacks from
                            // running checkFreeSpace again.
                            adInfo.setCancelled(true);
                        }
                    }
                } else {
                    AppForegroundMonitor.getInstance().removeListener(this);
                }
            }
        });
    }

    /**
     * 尝试添加重新开始下载的监听
     */
    private void tryAddDownloadHandler(@NonNull DownloadInfo downloadInfo) {
        // A RestartTask is queued on the cached pool only when DownloadSettingsHelper reports the
        // per-download switch as on.
        if (!DownloadSettingsHelper.isOneSetting(downloadInfo.getId())) {
            return;
        }
        DownloadThreadPools.getInstance().execute(new RestartTask(downloadInfo));
    }
}
