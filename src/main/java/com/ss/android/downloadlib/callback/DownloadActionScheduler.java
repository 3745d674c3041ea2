/*
 * Schedules delayed checks on an ad download and, when the check finds the task still pending,
 * shows a download notification. Each public entry picks a delay, either a fixed 5 seconds or a
 * per-download setting that defaults to 5, and hands off to one of three delayed checks. Each
 * check returns at once unless a per-download switch reads 1. Otherwise it caches the icon and
 * posts a Runnable that re-reads DownloadInfo after the delay. The Runnable writes a check-kind
 * code and base info into a JSON extra, then either builds a notification or records a skip code,
 * and reports an event with that extra. The class has no fields; all state is read from the
 * downloader and settings when the Runnable runs.
 */
package com.ss.android.downloadlib.callback;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadThreadPools;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadStatsJson;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.appdownloader.notification.AppDownloadNotification;
import com.ss.android.socialbase.appdownloader.notification.NotificationIconCache;
import com.ss.android.socialbase.appdownloader.notification.NotifyPrompt;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 管理下载动作的调度与通知展示。
 *
 * <p>通过延迟触发，检查指定广告下载任务的状态，并根据需要向用户发送通知或记录事件。
 */
public class DownloadActionScheduler {

    /**
     * 按下载设置中的延迟秒数（未配置时为 5 秒）计划一次基础检测。
     */
    public void scheduleDelayedCheck(AdDownloadInfo downloadInfo2) {
        // A null model schedules nothing.
        if (downloadInfo2 == null) {
            return;
        }
        //从下载设置中读取延迟秒数，默认 5 秒
        int timesUntilCheck = DownloadSetting.get(downloadInfo2.getPosition()).getInt(StringDecoder.a("", ""), 5);
        scheduleCheckWithDelay(downloadInfo2, timesUntilCheck);
    }

    /**
     * 在 5 秒后做一次二次检测。
     */
    public void scheduleSecondaryCheck(@NonNull AdDownloadInfo downloadInfo2) {
        scheduleSecondaryCheckWithDelay(downloadInfo2, 5);
    }

    /**
     * Instances come only through InstanceHolder.
     */
    private DownloadActionScheduler() {
    }

    /**
     * 按照指定延迟秒数，触发一次下载状态校验。
     *
     * <p>如果设置未开启则直接返回。检测结果会补充事件参数并在必要时弹通知。
     */
    private void scheduleCheckWithDelay(@NonNull AdDownloadInfo downloadInfo2, long delaySecond) {
        // The model's position value serves as the downloader id for the settings lookup, the icon
        // cache and the DownloadInfo lookup.
        int downloadId = downloadInfo2.getPosition();
        DownloadSetting downloadSetting = DownloadSetting.get(downloadId);
        // Unless this per-download switch reads exactly 1, no icon is cached and nothing is
        // posted.
        if (downloadSetting.getInt(StringDecoder.a("", "")) != 1) {
            return;
        }
        // The icon is cached now, before the delay, so it is in NotificationIconCache by the time
        // the delayed check may build a notification.
        cacheDownloadIcon(downloadId);
        DownloadThreadPools.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The info is read inside the Runnable, so the check sees the status at run time,
                // not at scheduling time; it may be null here.
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                JSONObject extra = new JSONObject();
                // Marks the event as check kind 1; the secondary check writes 2 and the timed
                // check writes 3.
                DownloadUtils.putSafe(extra, StringDecoder.a("", ""), Integer.valueOf(1));
                DownloadStatsJson.putBaseInfo(downloadInfo, extra);

                // A notification is shown only when the real status is -2 and the task is not held
                // for Wi-Fi. For example, status -2 without a Wi-Fi hold goes to the notification
                // path, while status -3 or a null info records 1001.
                if (downloadInfo != null && -2 == downloadInfo.getRealStatus()
                        && !downloadInfo.isPauseReserveOnWifi()
                ) {
                    DownloadActionScheduler.this.showDownloadNotification(downloadId, downloadInfo2, extra);
                } else {
                    DownloadUtils.putSafe(extra, StringDecoder.a("", ""), Integer.valueOf(1001));
                }
                // This event is sent on both branches, so each run reports once here; a shown
                // notification also sends its own event with the same extra.
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.a("", ""), extra,
                        downloadInfo2);
            }
        }, delaySecond * 1000);
    }

    /**
     * 延迟触发的二次检查，已开始安装时只记录事件，否则展示通知。
     */
    private void scheduleSecondaryCheckWithDelay(@NonNull AdDownloadInfo downloadInfo2, long delaySecond) {
        int downloadId = downloadInfo2.getPosition();
        DownloadSetting downloadSetting = DownloadSetting.get(downloadId);
        if (downloadSetting.getInt(StringDecoder.a("", "")) != 1) {
            return;
        }
        cacheDownloadIcon(downloadId);
        DownloadThreadPools.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                JSONObject extra = new JSONObject();
                DownloadUtils.putSafe(extra, StringDecoder.a("", ""), Integer.valueOf(2));
                DownloadStatsJson.putBaseInfo(downloadInfo, extra);
                // If installation has already started, only code 1002 is recorded; otherwise a
                // notification is attempted.
                if (DownloadUtils.hasStartedInstall(downloadInfo2)) {
                    DownloadUtils.putSafe(extra, StringDecoder.a("", ""), Integer.valueOf(1002));
                } else {
                    showDownloadNotification(downloadId, downloadInfo2, extra);
                }
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.a("", ""), extra,
                        downloadInfo2);

            }
        }, delaySecond * 1000);
    }

    /**
     * 获取单例实例。
     */
    public static DownloadActionScheduler getInstance() {
        // The holder's static field is created when the holder class is first initialized, which
        // the JVM does once and thread-safely on this first call.
        return DownloadActionScheduler.InstanceHolder.getInstance();
    }

    // 使用静态内部类实现单例模式
    public static class InstanceHolder {
        public static DownloadActionScheduler getInstance() {
            return DownloadActionScheduler.InstanceHolder.instance;
        }

        private static DownloadActionScheduler instance = new DownloadActionScheduler();
    }

    /**
     * 使用默认 5 秒延迟调度一次通用检测。
     */
    public void scheduleCheck(AdDownloadInfo downloadInfo2) {
        //默认延迟 5 秒
        int timesUntilCheck = 5;
        // Uses a fixed 5-second delay, unlike scheduleDelayedCheck, which reads the delay from
        // settings.
        scheduleCheckWithDelay(downloadInfo2, timesUntilCheck);
    }

    /**
     * 按照自定义延迟时间安排检测回调。
     */
    public void scheduleTimedCheck(@NonNull AdDownloadInfo downloadInfo2, long delaySecond) {
        // Same gate, icon caching and delayed-post pattern as the private checks, but with a
        // caller-chosen delay.
        int downloadId = downloadInfo2.getPosition();
        DownloadSetting downloadSetting = DownloadSetting.get(downloadId);
        if (downloadSetting.getInt(StringDecoder.a("", "")) != 1) {
            return;
        }
        cacheDownloadIcon(downloadId);
        DownloadThreadPools.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                JSONObject extra = new JSONObject();
                DownloadUtils.putSafe(extra, StringDecoder.a("", ""), Integer.valueOf(3));
                DownloadStatsJson.putBaseInfo(downloadInfo, extra);
                // If the ad's package is already installed, code 1003 is recorded instead of
                // notifying.
                if (DownloadUtils.isPackageInstalled(downloadInfo2.getPackageName())) {
                    //应用已安装
                    DownloadUtils.putSafe(extra, StringDecoder.a("", ""), Integer.valueOf(1003));
                } else {
                    showDownloadNotification(downloadId, downloadInfo2, extra);
                }
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.a("", ""), extra,
                        downloadInfo2);
            }
        }, delaySecond * 1000);
    }

    /**
     * 构建并展示下载通知，必要时更新事件扩展信息。
     */
    private void showDownloadNotification(int downloadId, AdDownloadInfo downloadInfo2, JSONObject extra) {
        // With notifications disabled, code 1004 goes into the caller's extra and the method
        // returns; the caller still reports that extra afterwards.
        if (!NotifyPrompt.areNotificationsEnabled()) {
            DownloadUtils.putSafe(extra, StringDecoder.a("", ""), Integer.valueOf(1004));
            return;
        }
        // The info is read again here; if it is null, code 1005 is recorded and no notification is
        // built.
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            DownloadUtils.putSafe(extra, StringDecoder.a("", ""), Integer.valueOf(1005));
            return;
        }
        // An active notification for this id is cancelled before the new one is built and
        // registered.
        if (NotificationHelper.getInstance().getActiveNotification(downloadId) != null) {
            NotificationHelper.getInstance().cancelNotification(downloadId);
        }

        AppDownloadNotification downloadNotification = new AppDownloadNotification(
                DownloadSdkConfig.getContext(), downloadId, downloadInfo.getTitle(), downloadInfo.getSavePath(), downloadInfo.getName(),
                downloadInfo.getExtra());

        // Progress is set before update so the notification is built with current byte counts.
        downloadNotification.setCurBytes(downloadInfo.getCurBytes());
        downloadNotification.setTotalBytes(downloadInfo.getTotalBytes());
        // Order matters: update with the current status, then register the notification with the
        // helper, then updateNotification to display it.
        downloadNotification.update(downloadInfo.getStatus(), null, false, false);
        NotificationHelper.getInstance().addActiveNotification(downloadNotification);
        downloadNotification.updateNotification(null, false);
        // The extra is the caller's object, so the fields written here also appear in the event
        // the caller sends next.
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.a("", ""), extra,
                downloadInfo2);
    }

    /**
     * 将下载任务的图标地址缓存下来，供通知栏渲染使用。
     */
    public void cacheDownloadIcon(int downloadId) {
        // 同步存储内存
        if ( NotificationIconCache.getInstance().getIcon(downloadId) == null ) {
            // The download is looked up only when no icon is cached yet, so repeated calls for the
            // same id do nothing; a null info leaves the cache empty.
            DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
            if ( downloadInfo != null ) {
                NotificationIconCache.getInstance().loadIcon(downloadId, downloadInfo.getIconUrl());
            }
        }
    }

    /**
     * 使用配置的延迟秒数（默认 5 秒）执行二次检测。
     */
    public void scheduleSecondaryCheckDefault(@NonNull AdDownloadInfo downloadInfo2) {
        int downloadId = downloadInfo2.getPosition();
        //从下载设置中读取延迟秒数，默认 5 秒
        int downloadTimesAfterCompletion = DownloadSetting.get(downloadId).getInt(StringDecoder.a("", ""), 5);
        scheduleSecondaryCheckWithDelay(downloadInfo2, downloadTimesAfterCompletion);
    }

    /**
     * 按照配置的检测间隔触发延迟检测。
     */
    public void scheduleConfiguredCheck(@NonNull AdDownloadInfo downloadInfo2) {
        int downloadId = downloadInfo2.getPosition();
        //从下载设置中读取延迟秒数，默认 5 秒
        int downloadTimesAfterCompletion = DownloadSetting.get(downloadId).getInt(StringDecoder.a("", ""), 5);

        // The delay comes from settings, defaulting to 5 seconds, and feeds the timed check that
        // tests whether the package is installed.
        scheduleTimedCheck(downloadInfo2, downloadTimesAfterCompletion);
    }

    /**
     * 5 秒后执行一次定时检测。
     */
    public void scheduleImmediateCheck(@NonNull AdDownloadInfo downloadInfo2) {
        // Despite the name, this waits 5 seconds like the other fixed-delay entries.
        scheduleTimedCheck(downloadInfo2, 5);
    }
}
