/*
 * Tracks ad-driven APK downloads from a finished download to an installed app, and reports
 * analytics events at each stage. A singleton receives finished downloads through
 * handleDownloadInfo, which moves an ad record from step 1 to step 2, persists it and starts a
 * worker that polls for installation. Installs are confirmed in onDownloadCompleteById, which
 * reports each ad once through a compare-and-set on its autoDownload flag. Foreground and
 * background changes trigger throttled scans of stored ads that report late installs and prune
 * stale records. Paused downloads get a delayed SpeedCheckTask that works out why installation has
 * not happened and schedules a follow-up record check.
 */
package com.ss.android.downloadlib;

import com.ss.android.socialbase.downloader.logger.Logger;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.AdDownloadListener;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.DownloadTaskHandler;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.addownload.cache.InstalledAppCache;
import com.ss.android.downloadlib.addownload.cache2.DownloadStateManager;
import com.ss.android.downloadlib.addownload.dialog.OpenAppDialogManager;
import com.ss.android.downloadlib.addownload.tracker.DownloadTracker;
import com.ss.android.downloadlib.callback.DownloadActionScheduler;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.dispatch.ActionChecker;
import com.ss.android.downloadlib.dispatch.AdActionDispatcher;
import com.ss.android.downloadlib.dispatch.ForegroundTimeTracker;
import com.ss.android.downloadlib.dispatch.InstallCheckHelper;
import com.ss.android.downloadlib.dispatch.ForegroundCheckCallback;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.downloadlib.hook.DownloadStatsJson;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.hook.PackageManagerHook;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.appdownloader.DownloadRecord;
import com.ss.android.socialbase.appdownloader.InstallPermissionHelper;
import com.ss.android.socialbase.appdownloader.notification.NotifyPrompt;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.DownloadInstallListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.NetworkQualityProvider;
import com.ss.android.socialbase.downloader.network.NetworkQuality;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * The constructor registers the singleton as the install-permission result listener and as a
 * foreground listener, so onInstallResult, onForeground and onBackground start arriving as soon as
 * getInstance first runs.
 */
public class DownloadEventManager implements AdDownloadListener, InstallPermissionHelper.InstallResultListener, DownloadInstallListener, AppForegroundMonitor.ForegroundListener {
    /**
     * Wall-clock time of the last accepted scan request. It stays zero until the first scan, and
     * scheduleMapScan uses that zero to choose the longer initial delay.
     */
    private long lastScanTime;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile DownloadEventManager instance;
    /**
     * Tag for debug logging. The anonymous callback in onDownloadCompleteById also reads it,
     * through getLogTag.
     */
    private static String logTag = "";
    /**
     * Most recent delayed check posted by startDelayedCheck. Clearing it in cancelPendingCheck
     * does not remove the task from the thread pool; it only stamps the task's check time first.
     */
    private SpeedCheckTask pendingCheck;

    private DownloadEventManager() {
        InstallPermissionHelper.setResultListener(this);
        AppForegroundMonitor.getInstance().addListener(this);
    }

    /**
     * Adds free space and total size in MiB, plus their ratio, to the given JSON. It does nothing
     * when a per-download setting read with default 1 is 0. A null JSON or null download returns
     * the first argument unchanged. Example: 2048 MiB free and a 512 MiB APK give 2048.0, 512.0
     * and a ratio of 4.0.
     */
    public static JSONObject putSizeAndSpeed(JSONObject adExtra, DownloadInfo downloadInfo) {
        if (adExtra == null || downloadInfo == null) {
            return adExtra;
        }
        int sizeAndSpeed = DownloadSetting.get(downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 1);
        if (sizeAndSpeed == 0) {
            return adExtra;
        }
        try {
            long spaceLeft = DownloadUtils.getAvailableSpace(0L);
            adExtra.put(StringDecoder.decode("", ""), (double) spaceLeft / (1024 * 1024));
            long totalBytes = downloadInfo.getTotalBytes();
            adExtra.put(StringDecoder.decode("", ""), (double) totalBytes / (1024 * 1024));
            // The ratio is left out when either value is not positive, which also avoids dividing
            // by zero.
            if (spaceLeft > 0 && totalBytes > 0) {
                adExtra.put(StringDecoder.decode("", ""), (double) spaceLeft / (double) totalBytes);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return adExtra;
    }

    /**
     * Polls up to 15 times, 20 seconds apart, until the package is installed.
     */
    @WorkerThread
    private void waitForInstall(AdDownloadInfo downloadModel2) {
        // One initial sleep plus fourteen sleeps between checks means an APK that never installs
        // blocks this thread for 15 × 20 s = 300 s, so this must stay off the main thread.
        long duringMs = 20 * 1000L;
        SystemClock.sleep(duringMs);
        int i = 15;
        for (int ct = i; ct > 0; ct--) {
            if (DownloadUtils.isPackageInstalled(downloadModel2)) {
                // Hands off to the install path, which looks the ad up again by package name and
                // runs the once-only install report.
                onDownloadCompleteById(downloadModel2.getPackageName());
                return;
            } else if (ct == 1) {
                return;
            }
            SystemClock.sleep(duringMs);
        }
    }

    /**
     * Static bridge that ReportTask uses to reach the private polling method on the given
     * instance.
     */
    public static void startWaitForInstall(DownloadEventManager checkManager,
                                           final AdDownloadInfo downloadModel2) {
        checkManager.waitForInstall(downloadModel2);
    }

    /**
     * Stamps the pending task's check time through startRecord and drops the reference. The task
     * stays queued, and later reads that stamp in resolveResultCode to tell that a newer check or
     * a background switch came after its pause.
     */
    public synchronized void cancelPendingCheck() {
        if (pendingCheck != null) {
            SpeedCheckTask.startRecord(pendingCheck);
            pendingCheck = null;
        }
    }

    /**
     * Static bridge from ScanTask to the private scan routine.
     */
    public static void scanDownloadsOf(DownloadEventManager eventManager, ConcurrentHashMap<Long, AdDownloadInfo> models, int scanFrom) {
        eventManager.scanDownloads(models, scanFrom);
    }

    /**
     * Creates the singleton lazily with double-checked locking. The second null test inside the
     * lock stops two racing threads from each building an instance and registering duplicate
     * listeners.
     */
    public static DownloadEventManager getInstance() {
        if (instance == null) {
            synchronized (DownloadEventManager.class) {
                if (instance == null) {
                    instance = new DownloadEventManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns -1 when no check is possible, 1 when not checked yet and 0 when reported.
     */
    private int tryReportDownload(AdDownloadInfo model2) {
        // Settings are looked up by the ad's position, and the same position is passed to
        // getDownloadInfo as the download id.
        DownloadSetting setting = DownloadSetting.get(model2.getPosition());
        // Grace period in hours, default 48. A value of zero or less disables this check and
        // returns -1.
        double h = setting.getDouble(StringDecoder.decode("", ""), 48.0);
        if (h <= 0) {
            return -1;
        }
        // Example: with 48 hours and an ad created 30 hours ago, 30 is less than 48, so the method
        // returns 1 and the scan keeps the ad for a later pass.
        if (System.currentTimeMillis() - model2.getCreateTime() < h * 60 * 60 * 1000) {
            return 1;
        }
        // Already reported earlier, so 0 lets the caller go on to its age-based pruning.
        if (model2.downloadFinished.get()) {
            return 0;
        }
        Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        DownloadInfo downloadInfo = downloader.getDownloadInfo(model2.getPosition());
        if (downloadInfo == null) {
            return -1;
        }
        int downloadStatus = downloadInfo.getRealStatus();
        // These two real statuses count as not checkable and return -1, which scanDownloads treats
        // like 0.
        if (downloadStatus == -3 || downloadStatus == -4) {
            return -1;
        } else if (DownloadStatus.isDownloading(downloadStatus)) {
            return 1;
        } else {
            // The compare-and-set makes the report fire only once, even if two scans reach this
            // point; the losing caller falls through to return 1.
            if (model2.downloadFinished.compareAndSet(false, true)) {
                try {
                    JSONObject extra = new JSONObject();
                    fillDownloadInfo(extra, downloadInfo);
                    extra.putOpt(StringDecoder.decode("", ""), downloadStatus);
                    extra.putOpt(StringDecoder.decode("", ""), model2.getResultCode());
                    extra.putOpt(StringDecoder.decode("", ""), model2.getSourceTag());
                    extra.put(StringDecoder.decode("", ""), model2.getClickCount());
                    if (downloadInfo.getTotalBytes() > 0) {
                        extra.put(StringDecoder.decode("", ""), (double) downloadInfo.getCurBytes() / (double) downloadInfo.getTotalBytes());
                    }
                    extra.put(StringDecoder.decode("", ""), model2.isDeepLinkEnabled() ? 1 : 2);
                    // The event label comes from the ad's click button tag. The model is saved
                    // right after, so the finished flag is persisted.
                    AdEventReporter.getInstance().sendLabeledEvent(model2.getClickButtonTag(), StringDecoder.decode("", ""), extra, model2);
                    AdModelStore.getInstance().save(model2);
                    return 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                    // On failure the finished flag stays true, so later passes return 0 without
                    // reporting. This pass still returns 1 and skips pruning.
                    return 1;
                }
            }
        }
        return 1;
    }

    /**
     * Prefers the package name parsed from the downloaded APK over the one recorded on the
     * download. A missing or unparsable file returns the recorded name. When the parsed name is
     * non-empty and differs, one mismatch event with both names is sent and the parsed name wins.
     * Example: recorded a and parsed b send one event and return b.
     */
    public static String resolvePackageName(@NonNull DownloadInfo info, @NonNull AdDownloadInfo model2) {
        File apkFile = new File(info.getSavePath(), info.getName());
        String archivePackageName = null;
        boolean exists = apkFile.exists();
        if (exists) {
            try {
                PackageInfo packageArchiveInfo = DownloadSdkConfig.getContext().getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(),
                                AppInstallHelper.getInstallFlags());
                if (packageArchiveInfo != null) {
                    archivePackageName = packageArchiveInfo.packageName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(archivePackageName) && !archivePackageName.equals(info.getPackageName())) {
            JSONObject object = new JSONObject();
            try {
                object.put(StringDecoder.decode("", ""), archivePackageName);
                object.put(StringDecoder.decode("", ""), info.getPackageName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventReporter.getInstance()
                    .sendLabeledEvent(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            object, model2);
            return archivePackageName;
        }
        return info.getPackageName();
    }

    /**
     * Entry point after a download finishes. It is synchronized on the class so that two
     * concurrent completions cannot both move the same ad out of step 1.
     */
    @WorkerThread
    public static void handleDownloadInfo(DownloadInfo info, AdDownloadInfo model2) {
        synchronized (DownloadEventManager.class) {
            if (info == null) {
                com.ss.android.downloadlib.log.MonitorReporter.getInstance()
                        .reportWarning(StringDecoder.decode("", ""));
                return;
            }
            if (model2 == null) {
                com.ss.android.downloadlib.log.MonitorReporter.getInstance()
                        .reportWarning(StringDecoder.decode("", ""));
                return;
            }
            // Only step 1 ads are processed. The step is set to 2 below, so a repeated call for
            // the same ad returns here.
            if (model2.getDownloadStep() != 1) {
                return;
            }
            DownloadActionScheduler.getInstance().scheduleSecondaryCheckDefault(model2);
            // The package is resolved first because the URL cache, the sibling ads and the
            // persisted model are all updated with this name.
            String packageName = resolvePackageName(info, model2);
            DownloadDataCache.getInstance().setPackageNameByUrl(info.getUrl(), packageName);
            // Returns the ads that share this URL, already updated to the resolved package. The
            // current ad is added to that map so that one saveAll persists them all.
            Map<Long, AdDownloadInfo> map = DownloadDataCache.getInstance().updateAdsByUrl(info.getUrl(), packageName);
            // Resetting the create time restarts the age windows that scanDownloads measures for
            // step 2 ads.
            model2.setCreateTime(System.currentTimeMillis());
            model2.setDownloadStep(2);
            model2.setPackageName(packageName);
            map.put(model2.getAdId(), model2);
            AdModelStore.getInstance().saveAll(map.values());
            // Runs after saveAll because it clears the extra payload of this model and saves the
            // model again.
            reportInstallInfo(model2);
            AdDownloadManager.getInstance().onDownloadPrepared(info, packageName);
            String mimeType = info.getMimeType();
            // The install follow-up below runs only for downloads whose MIME type equals the
            // StringDecoder constant.
            if (StringDecoder.decode("", "").equals(mimeType)) {
                // Starts the background install poll, then stores the APK hash that
                // resolveStatusCode later uses for its signature check.
                getInstance().scheduleReport(model2);
                getInstance().saveTargetPath(info, model2);
                if (model2.isBackDialogEnabled()) {
                    OpenAppDialogManager.getInstance().addOrUpdateEntry(info.getId(), model2.getAdId(), model2.getExtraValue(), packageName, info.getTitle(), model2.getLogExtra(), info.getTargetFilePath());
                }
                DownloadTracker.track(info, model2.getAdId(), model2.getLogExtra(), packageName);
            }
        }
    }

    /**
     * Stores the MD5 of the finished file in shared preferences under the ad id, so
     * resolveStatusCode can check the installed app after the file may be gone. A per-download
     * setting of 0 disables this, and an empty target path or an empty hash stores nothing.
     */
    public void saveTargetPath(DownloadInfo info, AdDownloadInfo model2) {
        if (info != null && model2 != null) {
            DownloadSetting setting = DownloadSetting.get(info.getId());
            int canRevenueCalcu = setting.getInt(StringDecoder.decode("", ""), 1);
            if (canRevenueCalcu == 0) {
                return;
            }
            final String targetFilePath = info.getTargetFilePath();
            if (TextUtils.isEmpty(targetFilePath)) {
                return;
            }
            // Hashing runs on the pool because the whole file must be read. apply then writes the
            // preference asynchronously.
            DownloadThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String savePath = PackageManagerHook.getFileMd5(targetFilePath);
                    if (TextUtils.isEmpty(savePath)) {
                        return;
                    }
                    DownloadSdkConfig.getContext()
                            .getSharedPreferences(StringDecoder.decode("", ""), 0)
                            .edit().putString(String.valueOf(model2.getAdId()), savePath).apply();
                }
            });
        }
    }

    /**
     * Sends the download-finished event. The extra payload is read, then cleared and persisted
     * before the event is built, so a later call for the same model sends an empty payload.
     */
    private static void reportInstallInfo(AdDownloadInfo model2) {
        if (model2 == null) {
            return;
        }
        String extraPayload = TextUtils.isEmpty(model2.getExtraPayload()) ? "" : model2.getExtraPayload();
        Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        DownloadInfo info = downloader.getDownloadInfo(model2.getPosition());
        model2.setExtraPayload("");
        AdModelStore.getInstance().save(model2);
        JSONObject obtain = fillDownloadInfo(new JSONObject(), info);
        try {
            obtain.putOpt(StringDecoder.decode("", ""), extraPayload);
            obtain.putOpt(StringDecoder.decode("", ""), info.isDownloadFromReserveWifi() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DownloadDataCache dataCache = DownloadDataCache.getInstance();
        // This ad is looked up from the download info, so it can be a different object from
        // model2. Its click count, finished flag and extras fill the event.
        AdDownloadInfo adLast = dataCache.findAdByInfo(info);
        DownloadStatsJson.putPackageStatus(obtain, info.getId());
        try {
            obtain.put(StringDecoder.decode("", ""), adLast.getClickCount());
            obtain.put(StringDecoder.decode("", ""), NotifyPrompt.areNotificationsEnabled() ? 1 : 2);
            // The length difference is recorded only when both sizes are known. Example: expected
            // 10,000,000 and total 9,990,000 record 10,000.
            if (info.getExpectFileLength() > 0
                    && info.getTotalBytes() > 0) {
                long diff = info.getExpectFileLength() - info.getTotalBytes();
                obtain.put(StringDecoder.decode("", ""), diff);
            }
            obtain.put(StringDecoder.decode("", ""), info.getTTMd5CheckStatus());
            obtain.put(StringDecoder.decode("", ""), adLast.downloadFinished.get() ? 1 : 2);
            obtain.put(StringDecoder.decode("", ""), adLast.isDeepLinkEnabled() ? 1 : 2);
            DownloadStatsJson.putAdExtras(adLast, obtain);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), obtain, model2);
    }

    @Override
    public void onForeground() {
        Logger.debug(logTag, StringDecoder.decode("", ""));
        scheduleMapScan(0x6);
    }

    @Override
    public void onBackground() {
        Logger.debug(logTag, StringDecoder.decode("", ""));
        cancelPendingCheck();
        scheduleMapScan(0x5);
    }

    @WorkerThread
    public synchronized void onDownloadCompleteById(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (DownloadUtils.isMainThread()) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        AdDownloadInfo downloadModel2 = DownloadDataCache.getInstance()
                .findAdByPackageName(packageName);
        // An install with no known ad is remembered in InstalledAppCache, where reportRecordById
        // can later match it to an ad.
        if (downloadModel2 == null) {
            InstalledAppCache.getInstance().addPackage(packageName);
            return;
        }
        DownloadTaskHandler taskHandler = AdDownloadManager.getInstance().getTaskHandler(downloadModel2.getDownloadUrl());
        if (taskHandler != null) {
            taskHandler.notifyInstalled();
        }
        // autoDownload is the reported-once flag that reportStatus sets. If it is already set,
        // only the task handler above was notified and nothing else runs.
        if (downloadModel2.autoDownload.get()) {
            return;
        }
        DownloadSetting setting = DownloadSetting.get(downloadModel2.getPosition());
        int visibility = setting.getInt(StringDecoder.decode("", ""));
        // A visibility setting of 1 cancels the download notification here. The path further down
        // hides it only when a second setting is not 1.
        if (visibility == 1) {
            NotificationHelper.getInstance().cancelNotification(downloadModel2.getPosition());
        }
        ActionChecker dispatchHelper = new ActionChecker();
        int canCompensation = DownloadSettingsHelper.getDownloadSettingsFor(downloadModel2)
                .getInt(StringDecoder.decode("", ""), 0);
        // On a successful check the delegate is launched only if jumping is disabled or
        // interception declines, opening is enabled, and the source is 4. On a failed check it is
        // launched only if interception declines and the source is 4.
        dispatchHelper.check(downloadModel2, new ForegroundCheckCallback() {
            @Override
            public void onResult(boolean isInstalledSuccess) {
                Logger.debug(DownloadEventManager.getLogTag(), StringDecoder.decode("", "") + isInstalledSuccess);

                if (isInstalledSuccess) {
                    boolean shouldLaunch;
                    if (InstallCheckHelper.isJumpEnabled(downloadModel2)) {
                        shouldLaunch = !AdActionDispatcher.tryInterceptDownload(packageName,
                                downloadModel2);
                    } else {
                        shouldLaunch = true;
                    }
                    if (shouldLaunch
                            && InstallCheckHelper.isOpenAppEnabled(downloadModel2)
                            && downloadModel2.getDownloadSource() == 4) {
                        OpenAppDialogManager.getInstance().launchDelegate(downloadModel2);
                    }
                } else if (!AdActionDispatcher.tryInterceptDownload(packageName,
                        downloadModel2)) {
                    if (downloadModel2.getDownloadSource() == 4) {
                        OpenAppDialogManager.getInstance().launchDelegate(downloadModel2);
                    }
                }
            }
        }, canCompensation);
        DownloadActionScheduler.getInstance().scheduleConfiguredCheck(downloadModel2);
        // reportStatus sets the reported-once flag, so a later call for the same package stops at
        // the autoDownload test above.
        reportStatus(packageName, downloadModel2);
        OpenAppDialogManager.getInstance().clearPendingKey(packageName);
        Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        // Only successful downloads of the constant MIME type are searched. A match is bound to
        // the package and its file is deleted.
        List<DownloadInfo> infos = downloader.getSuccessedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
        DownloadInfo info = findMatchingInfo(infos, packageName);
        if (info != null) {
            DownloadSetting adSettings = DownloadSetting.get(info.getId());
            int downloadNotification = adSettings.getInt(StringDecoder.decode("", ""));
            if (downloadNotification != 1) {
                NotificationHelper.getInstance().hideDownloadNotification(info.getId());
            }
            AdDownloadManager.getInstance().bindDownloadInfo(info, packageName);
            DownloadStateManager.deleteDownloadFile(info);
        } else {
            // Binding with null still informs the manager of the install when no finished download
            // matches.
            AdDownloadManager.getInstance().bindDownloadInfo(null, packageName);
        }
    }

    /**
     * Builds install-result JSON from the record plus the download id and name, sends it as an
     * event and returns it. Returns null without sending when no ad matches the download.
     */
    private JSONObject buildAppInfoJson(@NonNull DownloadInfo info, DownloadRecord appStatus) {
        DownloadDataCache dataCache = DownloadDataCache.getInstance();
        AdDownloadInfo info2 = dataCache.findAdByInfo(info);
        if (info2 == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        appStatus.fillJson(object);
        try {
            object.put(StringDecoder.decode("", ""), info.getId());
            object.put(StringDecoder.decode("", ""), info.getName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        DownloadStatsJson.putPackageStatus(object, info.getId());
        AdEventReporter.getInstance().sendLabeledEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), object, info2);
        return object;
    }

    /**
     * Starts the delayed space check after a pause. It records the pause time and the data
     * directory's free space (through setDownloadDuration), then posts a SpeedCheckTask. checkFrom
     * 2000 uses a configured delay, default two minutes, with a 30 s floor; a negative setting
     * skips the check. Example: 10,000 ms becomes 30,000 ms; any other checkFrom waits 2 s.
     */
    public void startDelayedCheck(DownloadInfo info, AdDownloadInfo downloadModel2, int checkFrom) {
        if (info == null || downloadModel2 == null) {
            return;
        }
        // Stamps the previous pending check first, so its check time is later than its own request
        // time.
        cancelPendingCheck();
        long lastPauseTime = System.currentTimeMillis();
        downloadModel2.setLastPauseTime(lastPauseTime);
        downloadModel2.setDownloadDuration(DownloadUtils.getAvailableSpace(Environment.getDataDirectory(), -1));
        long delayTime = 2 * 1000;
        if (checkFrom == 2000) {
            DownloadSetting setting = DownloadSetting.get(info.getId());
            long configuredDelay = setting.getLong(StringDecoder.decode("", ""), (2 * 60 * 1000));
            if (configuredDelay < 0) {
                return;
            }
            delayTime = Math.max(configuredDelay, 30 * 1000);
        }
        SpeedCheckTask checkTask = new SpeedCheckTask(downloadModel2.getAdId(), info.getId(),
                lastPauseTime, checkFrom);
        DownloadThreadPools.getInstance().postDelayed(checkTask, delayTime);
        pendingCheck = checkTask;
        // Persists the pause time and free space recorded above, which the task reads back through
        // the ad.
        AdModelStore.getInstance().save(downloadModel2);
    }

    /**
     * Follow-up after a speed check. Settings come from the id passed as checkFrom, the delay
     * defaults to 15 minutes with a 5-minute floor, and a negative value disables it. Example:
     * 60,000 ms becomes 300,000 ms.
     */
    public void scheduleRetry(long adId, int checkFrom) {
        DownloadSetting setting = DownloadSetting.get(checkFrom);
        long configuredDelay = setting.getLong(StringDecoder.decode("", ""), (15 * 60 * 1000));
        if (configuredDelay < 0) {
            return;
        }
        long delayTime = Math.max(configuredDelay, 300 * 1000);
        DownloadThreadPools.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadEventManager.getInstance().reportRecordById(adId);
            }
        }, delayTime);
    }

    /**
     * Looks for an installed app that belongs to an ad not yet reported. It skips the work when
     * the ad is gone, its package is installed, or it was already reported. A pair from
     * findMatchingApp carries the app and a match index and sends one event with package status.
     * Otherwise findInstalledAfter is tried with index -1, and a different event is sent.
     */
    public void reportRecordById(long downloadId) {
        try {
            AdDownloadInfo info2 = DownloadDataCache.getInstance().getAd(downloadId);
            if (info2 == null || DownloadUtils.isPackageInstalled(info2) || info2.autoDownload.get()) {
                return;
            }
            InstalledAppCache.InstalledAppInfo appInfo;
            int matchIndex;
            Pair pair = InstalledAppCache.getInstance().findMatchingApp(info2);
            if (pair != null) {
                appInfo = (InstalledAppCache.InstalledAppInfo) pair.first;
                matchIndex = (Integer) pair.second;
            } else {
                appInfo = InstalledAppCache.getInstance().findInstalledAfter(info2);
                matchIndex = -1;
            }
            if (appInfo == null) {
                return;
            }
            // The package is removed from the cache before reporting, so the same app cannot be
            // matched and reported again.
            InstalledAppCache.getInstance().removePackage(appInfo.packageName);
            JSONObject extras = new JSONObject();
            extras.put(StringDecoder.decode("", ""), appInfo.appName);
            extras.put(StringDecoder.decode("", ""), appInfo.packageName);
            if (matchIndex != -1) {
                extras.put(StringDecoder.decode("", ""), matchIndex);
                DownloadStatsJson.putPackageStatus(extras, info2.getPosition());
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extras, info2);
            } else {
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extras, info2);
            }
        } catch (Throwable e) {
            com.ss.android.downloadlib.log.MonitorReporter.getInstance()
                    .reportException(e, StringDecoder.decode("", ""));
        }
    }

    /**
     * Reports an install once per ad. The package must really be installed, and the
     * compare-and-set on autoDownload lets only the first caller through. Source 4 stays 4; every
     * other download source is reported as 3.
     */
    public void reportStatus(String packageName, AdDownloadInfo downloadModel2) {
        if (downloadModel2 == null) {
            return;
        }
        boolean installed = DownloadUtils.isPackageInstalled(downloadModel2);
        if (!installed) {
            return;
        }
        if (!downloadModel2.autoDownload.compareAndSet(false, true)) {
            return;
        }
        boolean fromBg = downloadModel2.getDownloadSource() != 4;
        JSONObject extra = buildReportJson(downloadModel2, packageName, fromBg ? 3 : 4);
        AdEventReporter.getInstance().sendLabeledEvent(downloadModel2.getClickButtonTag(),
                StringDecoder.decode("", ""),
                extra, downloadModel2);
        AdModelStore.getInstance().save(downloadModel2);
    }

    /**
     * Queues ReportTask on the worker pool. The task marks the ad completed while it polls for
     * installation.
     */
    public void scheduleReport(AdDownloadInfo downloadModel2) {
        DownloadThreadPools.getInstance().executeWork(new ReportTask(downloadModel2));
    }

    /**
     * Builds the install report: source, package status and ad extras, 1-or-2 flags, download
     * details when the download info still exists, then a status code from resolveStatusCode.
     * Errors are printed, and whatever was filled is returned.
     */
    private JSONObject buildReportJson(AdDownloadInfo downloadModel2, String packageName, int source) {
        JSONObject extra = new JSONObject();
        try {
            Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
            DownloadInfo downloadInfo = downloader.getDownloadInfo(downloadModel2.getPosition());
            extra.putOpt(StringDecoder.decode("", ""), source);
            DownloadStatsJson.putPackageStatus(extra, downloadModel2.getPosition());
            DownloadStatsJson.putAdExtras(downloadModel2, extra);
            extra.put(StringDecoder.decode("", ""), downloadModel2.isDeepLinkEnabled() ? 1 : 2);
            extra.put(StringDecoder.decode("", ""), downloadModel2.isLinkOpened() ? 1 : 2);
            extra.putOpt(StringDecoder.decode("", ""),
                    downloadModel2.isInstallIntercepted() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            if (downloadInfo != null) {
                fillDownloadInfo(extra, downloadInfo);
                try {
                    extra.put(StringDecoder.decode("", ""), downloadInfo.getUninstallResumeCount());
                    // Time since the pause is measured only when a pause was recorded. It is
                    // compared with a per-download threshold, 24 hours by default. Example: a
                    // pause 30 hours ago gives 108,000,000 ms, which is over 86,400,000, so the
                    // flag is 1.
                    if (downloadModel2.getLastPauseTime() > 0) {
                        long sincePause = System.currentTimeMillis() - downloadModel2.getLastPauseTime();
                        extra.put(StringDecoder.decode("", ""), sincePause);
                        if (sincePause > DownloadSetting.get(downloadInfo.getId())
                                .getLong(StringDecoder.decode("", ""), 24 * 60 * 60 * 1000)) {
                            extra.put(StringDecoder.decode("", ""), 1);
                        } else {
                            extra.put(StringDecoder.decode("", ""), 0);
                        }
                    }
                } catch (Throwable ignored) {
                }
                // An install record cached as JSON on the download adds its fields when it is
                // present.
                String cache = com.ss.android.socialbase.downloader.util.DownloadUtils.castToString(downloadInfo.getTempCacheData()
                        .get(StringDecoder.decode("", "")), null);
                if (!TextUtils.isEmpty(cache)) {
                    DownloadRecord appStatus = DownloadRecord.fromJson(cache);
                    if (appStatus != null) {
                        appStatus.fillJson(extra);
                    }
                }
            }
            // Code 3000 maps to 2, code 3001 to 0, and every other code to 1.
            int status = resolveStatusCode(downloadModel2, downloadInfo, packageName, extra);
            extra.put(StringDecoder.decode("", ""), status);
            if (status == 3000) {
                extra.put(StringDecoder.decode("", ""), 2);
            } else if (status == 3001) {
                extra.put(StringDecoder.decode("", ""), 0);
            } else {
                extra.put(StringDecoder.decode("", ""), 1);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return extra;
    }

    @Override
    public void onDownloadInstallStart(@Nullable final DownloadInfo info, @Nullable String filePath) {
        if (info == null) {
            com.ss.android.downloadlib.log.MonitorReporter.getInstance()
                    .reportWarning(StringDecoder.decode("", ""));
            return;
        }
        if ((DownloadSetting.getByInfo(info).getInt(StringDecoder.decode("", ""))
                & 2) != 0) {
            // This JSON is the object that onInstallResult may have cached; it can be null.
            final JSONObject obtain = (JSONObject) info.getTempCacheData().get(StringDecoder.decode("", ""));
            ForegroundTimeTracker.getInstance().scheduleCheck(new ForegroundCheckCallback() {

                @Override
                public void onResult(boolean isInBg) {
                    // In the foreground, a stored install intent is launched and removed so it
                    // fires only once, and the JSON records 1. Without a stored intent it records
                    // 2.
                    if (!isInBg) {
                        Intent installIntent = (Intent) info.getTempCacheData()
                                .get(StringDecoder.decode("", ""));
                        if (installIntent != null) {
                            info.getTempCacheData()
                                    .remove(StringDecoder.decode("", ""));
                            AppInstallHelper.startInstallIntent(DownloadSdkConfig.getContext(),
                                    installIntent);
                            DownloadUtils.putSafe(obtain, StringDecoder.decode("", ""),
                                    Integer.valueOf(1));
                        } else {
                            DownloadUtils.putSafe(obtain, StringDecoder.decode("", ""),
                                    Integer.valueOf(2));
                        }
                    }
                    DownloadDataCache dataCache = DownloadDataCache.getInstance();
                    AdDownloadInfo adLast = dataCache.findAdByInfo(info);
                    if (adLast != null) {
                        // Background and foreground outcomes use different event names. When no ad
                        // matches, an error goes to the monitor instead.
                        AdEventReporter.getInstance().sendEventWithJson(isInBg ?
                                        StringDecoder.decode("", "") :
                                        StringDecoder.decode("", ""),
                                obtain, adLast);
                    } else {
                        com.ss.android.downloadlib.log.MonitorReporter.getInstance()
                                .reportError(StringDecoder.decode("", ""));
                    }
                    if (isInBg) {
                        // In the background, a custom event that carries only the value 1 is also
                        // sent through the default sender.
                        DownloadSdkConfig.getDefaultEventSender().onCustomEvent(
                                DownloadSdkConfig.getContext(), null,
                                null, null, null, 1);
                    }
                }
            });
        }
    }

    @Override
    public void onInstallResult(DownloadInfo info, DownloadRecord appStatus) {
        if (info == null || appStatus == null) {
            return;
        }
        DownloadSetting setting = DownloadSetting.get(info.getId());
        JSONArray array = setting.getJSONArray(StringDecoder.decode("", ""));
        if (appStatus.status != 0) {
            info.getTempCacheData().remove(StringDecoder.decode("", ""));
        }
        if (array != null) {
            JSONObject object = buildAppInfoJson(info, appStatus);
            if (object != null) {
                info.getTempCacheData()
                        .put(StringDecoder.decode("", ""), object);
            }
        }
    }

    /**
     * Sends byte and count metrics for one download, or returns with a warning when no ad matches.
     * Three values are divided by 1,048,576 to give MiB: connectFrom, connectTo minus connectFrom,
     * and downloadTo minus connectTo. Example: 3,145,728 and 5,242,880 give 3.0 and 2.0.
     */
    public void reportDownloadTimings(DownloadInfo info, long connectFrom, long connectTo, long downloadTo, long switchCount, long bytesAtOpen, boolean enabled) {
        DownloadDataCache dataCache = DownloadDataCache.getInstance();
        AdDownloadInfo info2 = dataCache.findAdByInfo(info);
        if (info2 == null) {
            com.ss.android.downloadlib.log.MonitorReporter.getInstance()
                    .reportWarning(StringDecoder.decode("", ""));
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.putOpt(StringDecoder.decode("", ""), connectFrom / (1024.0 * 1024.0));
            object.putOpt(StringDecoder.decode("", ""), (connectTo - connectFrom) / (1024.0 * 1024.0));
            object.putOpt(StringDecoder.decode("", ""), switchCount);
            object.putOpt(StringDecoder.decode("", ""), enabled ? 1 : 0);
            object.putOpt(StringDecoder.decode("", ""), downloadTo);
            object.putOpt(StringDecoder.decode("", ""), (downloadTo - connectTo) / (1024.0 * 1024.0));
            object.putOpt(StringDecoder.decode("", ""), bytesAtOpen);
            DownloadStatsJson.putBaseInfo(info, object);
            AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), object, info2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor that lets the anonymous callbacks log with the shared tag.
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * Returns the first finished download that belongs to the package. It matches the recorded
     * package name first, and otherwise checks whether the target APK file belongs to the package.
     * Null or empty lists, empty names and null entries give no match.
     */
    private static DownloadInfo findMatchingInfo(List<DownloadInfo> infos, String packageName) {
        if (infos == null || infos.isEmpty() || TextUtils.isEmpty(packageName)) {
            return null;
        }
        for (DownloadInfo info : infos) {
            if (info == null) {
                continue;
            }
            if (packageName.equals(info.getPackageName())) {
                return info;
            }
            String filePath = info.getTargetFilePath();
            if (DownloadUtils.isApkOfPackage(DownloadSdkConfig.getContext(),
                    filePath, packageName)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Copies a wide set of download fields into the JSON unless a per-download setting read with
     * default 1 is 0. It returns the same object it was given, so callers may use or ignore the
     * return value.
     */
    public static JSONObject fillDownloadInfo(JSONObject extra, DownloadInfo info) {
        if (extra == null || info == null) {
            return extra;
        }
        DownloadSetting setting = DownloadSetting.get(info.getId());
        int enabled = setting.getInt(StringDecoder.decode("", ""), 1);
        if (enabled == 0) {
            return extra;
        }
        try {
            extra.put(StringDecoder.decode("", ""), info.getId());
            extra.put(StringDecoder.decode("", ""), info.getName());
            extra.put(StringDecoder.decode("", ""), info.getCurBytes());
            extra.put(StringDecoder.decode("", ""), info.getTotalBytes());
            extra.put(StringDecoder.decode("", ""), info.getNetworkQuality());
            NetworkQuality networkQuality = NetworkQualityProvider.getInstance()
                    .getCurrentQuality();
            extra.put(StringDecoder.decode("", ""), networkQuality.name());
            extra.put(StringDecoder.decode("", ""), info.isOnlyWifi() ? 1 : 0);
            extra.put(StringDecoder.decode("", ""), info.isNeedHttpsToHttpRetry() ? 1 : 0);
            extra.put(StringDecoder.decode("", ""), info.isHttpsToHttpRetryUsed() ? 1 : 0);
            extra.put(StringDecoder.decode("", ""), info.getChunkCount());
            extra.put(StringDecoder.decode("", ""), info.getRetryCount());
            extra.put(StringDecoder.decode("", ""), info.getCurRetryTime());
            extra.put(StringDecoder.decode("", ""), info.isNeedRetryDelay() ? 1 : 0);
            extra.put(StringDecoder.decode("", ""), info.isBackUpUrlUsed() ? 1 : 0);
            extra.put(StringDecoder.decode("", ""), info.getHeadConnectionException() != null ? info.getHeadConnectionException() : "");
            extra.put(StringDecoder.decode("", ""), info.isNeedIndependentProcess() ? 1 : 0);
            extra.put(StringDecoder.decode("", ""), info.getTotalRetryCount());
            extra.put(StringDecoder.decode("", ""), info.getCurRetryTimeInTotal());
            extra.put(StringDecoder.decode("", ""), info.getRealDownloadTime());
            extra.put(StringDecoder.decode("", ""), info.getFirstSpeedTime());
            extra.put(StringDecoder.decode("", ""), info.getAllConnectTime());
            extra.put(StringDecoder.decode("", ""), info.getDownloadPrepareTime());
            // Total time is the sum of the real download time, connect time and prepare time.
            extra.put(StringDecoder.decode("", ""), info.getRealDownloadTime() + info.getAllConnectTime() +
                    info.getDownloadPrepareTime());
            extra.put(StringDecoder.decode("", ""), info.isChunkDowngradeRetryUsed() ? 1 : 0);
            extra.put(StringDecoder.decode("", ""), info.isNeedChunkDowngradeRetry() ? 1 : 0);
            extra.put(StringDecoder.decode("", ""), info.getFailedResumeCount());
            int preconnectLevel = info.getPreconnectLevel();
            extra.put(StringDecoder.decode("", ""), preconnectLevel);
            extra.put(StringDecoder.decode("", ""), info.getMd5());
            extra.put(StringDecoder.decode("", ""), info.getExpectFileLength());
            extra.put(StringDecoder.decode("", ""), info.getRetryScheduleCount());
            extra.put(StringDecoder.decode("", ""), info.isRwConcurrent() ? 1 : 0);
            // Average speed in MiB per second, written only when both bytes and time are positive.
            // Example: 20,971,520 bytes over 4,000 ms give 20.0 / 4.0 = 5.0.
            double length = (double) info.getCurBytes() / (1024 * 1024);
            double time = info.getRealDownloadTime() / 1000.0;
            if (length > 0 && time > 0) {
                double mbps = length / time;
                try {
                    extra.put(StringDecoder.decode("", ""), mbps);
                } catch (Exception e1) {
                }
                Logger.debug(logTag,
                        StringDecoder.decode("", "")
                                + mbps + StringDecoder.decode("", ""));
            }
            // Kept in its own try so that a failure asking about the service does not skip the
            // remaining fields.
            try {
                Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
                boolean downloadServiceForeground = downloader.isDownloadServiceForeground(info.getId());
                extra.put(StringDecoder.decode("", ""), downloadServiceForeground ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (info.getBackUpUrls() != null) {
                extra.put(StringDecoder.decode("", ""), info.getBackUpUrls().size());
                extra.put(StringDecoder.decode("", ""), info.getCurBackUpUrlIndex());
            }
            extra.put(StringDecoder.decode("", ""), DownloadStateManager.getInstance().getCount(info.getUrl()));
            extra.put(StringDecoder.decode("", ""), info.getMimeType());
            extra.put(StringDecoder.decode("", ""), com.ss.android.socialbase.downloader.util.DownloadUtils.isNetworkConnected(DownloadSdkConfig.getContext()) ? 1 : 2);
            extra.put(StringDecoder.decode("", ""), info.getHttpStatusCode());
            // Free space and size are added last, under their own setting.
            putSizeAndSpeed(extra, info);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return extra;
    }

    /**
     * Classifies the installed package against the downloaded file. Known but differing version
     * codes decide first: 3011 when the installed version is higher, 3010 when lower; for example,
     * APK 100 and installed 105 give 3011. Otherwise, with the signature setting on, the MD5 is
     * checked against the installed APK: 0 gives 3000, 1 gives 3002, and anything else, or the
     * setting off, gives 3001.
     */
    private int resolveStatusCode(AdDownloadInfo downloadModel2, DownloadInfo info,
                                  String packageName, JSONObject reportObj) {
        int versionNow = AppInstallHelper.getVersionCode(DownloadSdkConfig.getContext(), info);
        int versionUpdate = DownloadUtils.getVersionCode(DownloadSdkConfig.getContext(), packageName);
        if (versionNow > 0 && versionUpdate > 0) {
            if (versionNow != versionUpdate) {
                return versionUpdate > versionNow ? 3011 : 3010;
            }
        }
        int signed = DownloadSetting.get(downloadModel2.getPosition())
                .getInt(StringDecoder.decode("", ""), 1);
        if (signed == 1) {
            SharedPreferences sp = DownloadSdkConfig.getContext()
                    .getSharedPreferences(StringDecoder.decode("", ""), 0);
            // Prefers the hash saved by saveTargetPath, since the downloaded file may already be
            // deleted. It falls back to hashing the file when no hash was stored.
            String md5 = sp.getString(String.valueOf(downloadModel2.getAdId()), null);
            if (TextUtils.isEmpty(md5) && info != null) {
                md5 = PackageManagerHook.getFileMd5(info.getTargetFilePath());
            }
            int checkCode = PackageManagerHook
                    .checkFileSignature(md5, PackageManagerHook.getApkPath(packageName));
            try {
                reportObj.put(StringDecoder.decode("", ""),
                        checkCode);
            } catch (Throwable t) {

            }
            if (checkCode == 0) {
                return 3000;
            }
            if (checkCode == 1) {
                return 3002;
            }
        }
        return 3001;
    }

    /**
     * Scans stored ads at most once every two minutes.
     */
    @Override
    public void scheduleMapScan(int scanFrom) {
        // Requests within 120 s of the last accepted one are dropped. The first scan waits 8 s and
        // later scans wait 2 s.
        long nowTs = System.currentTimeMillis();
        if (nowTs - lastScanTime < 120000L) {
            return;
        }
        long initialDelay = 8000;
        if (lastScanTime > 0) {
            initialDelay = 2000;
        }
        DownloadThreadPools.getInstance().postDelayed(new ScanTask(scanFrom), initialDelay);
        lastScanTime = nowTs;
    }

    @WorkerThread
    private void scanDownloads(@NonNull ConcurrentHashMap<Long, AdDownloadInfo> adMap, int scanFrom) {
        List<Long> removeList = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (AdDownloadInfo adModel2 : adMap.values()) {
            // Already reported ads only wait out the age limit. Example: the default 168 hours is
            // 604,800,000 ms, so an ad created eight days ago is removed.
            if (adModel2.autoDownload.get()) {
                if (now - adModel2.getCreateTime() >= DownloadSetting.get(adModel2.getPosition())
                        .getInt(StringDecoder.decode("", ""), 168) * 60 * 60 * 1000) {
                    removeList.add(adModel2.getAdId());
                }
            } else if (adModel2.getDownloadStep() == 1) {
                // A positive result means the ad is still in its grace period or still
                // downloading, so it is kept untouched. Results of 0 or -1 go on to the age check.
                int reportStatus = tryReportDownload(adModel2);
                if (reportStatus > 0) {
                    continue;
                }
                if (now - adModel2.getCreateTime() >= DownloadSetting.get(adModel2.getPosition())
                        .getInt(StringDecoder.decode("", ""), 168) * 60 * 60 * 1000) {
                    removeList.add(adModel2.getAdId());
                }
            } else if (adModel2.getDownloadStep() == 2) {
                // Ads with a running ReportTask are left to that poll.
                if (adModel2.isCompleted()) {
                    continue;
                }
                boolean installed = DownloadUtils.isPackageInstalled(adModel2);
                if (installed) {
                    // Source 4 replaces the scan source. Because scanFrom is the parameter itself,
                    // the new value carries into later ads in the same pass.
                    if (adModel2.getDownloadSource() == 4) {
                        scanFrom = adModel2.getDownloadSource();
                    }
                    JSONObject reportObj =
                            buildReportJson(adModel2, adModel2.getPackageName(), scanFrom);
                    AdEventReporter.getInstance()
                            .sendEventWithObject(reportObj, adModel2);
                    removeList.add(adModel2.getAdId());
                    DownloadStateManager.deleteFileForAd(adModel2);
                } else {
                    if (now - adModel2.getCreateTime() >= DownloadSetting.get(
                            adModel2.getPosition())
                            .getInt(StringDecoder.decode("", ""), 168) * 60 * 60 * 1000) {
                        removeList.add(adModel2.getAdId());
                    } else if (TextUtils.isEmpty(adModel2.getPackageName())) {
                        removeList.add(adModel2.getAdId());
                    }
                }
            } else {
                removeList.add(adModel2.getAdId());
            }
        }
        // Removal happens after the loop, so the map is not modified while its values are being
        // iterated.
        DownloadDataCache.getInstance().removeAds(removeList);
    }

    @WorkerThread
    public class ScanTask implements Runnable {
        private final int scanFrom;

        public ScanTask(int scanFrom) {
            this.scanFrom = scanFrom;
        }

        @Override
        public void run() {
            try {
                DownloadDataCache cache = DownloadDataCache.getInstance();
                cache.loadFromStorage();
                ConcurrentHashMap<Long, AdDownloadInfo> adMap = cache.getAdModels();
                if (adMap != null && !adMap.isEmpty()) {
                    scanDownloadsOf(DownloadEventManager.this, adMap, scanFrom);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks the ad completed while the install poll runs, so scanDownloads skips it. The finally
     * block clears the mark even when polling throws.
     */
    public class ReportTask implements Runnable {
        private final AdDownloadInfo downloadInfo;

        public ReportTask(AdDownloadInfo info) {
            downloadInfo = info;
        }

        @Override
        public void run() {
            try {
                downloadInfo.setCompleted(true);
                startWaitForInstall(DownloadEventManager.this, downloadInfo);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                downloadInfo.setCompleted(false);
            }
        }
    }

    /**
     * Delayed check that explains why a paused download has not yet become an install. checkTime
     * stays 0 until startRecord stamps it.
     */
    public static class SpeedCheckTask implements Runnable {
        private long checkTime;
        private long downloadId;
        private int checkMode;
        private long requestTime;
        private int resultCode;

        /**
         * Called when a newer check starts or the app goes to the background.
         */
        public static void startRecord(SpeedCheckTask task) {
            task.recordStartTime();
        }

        @Override
        public void run() {
            try {
                // shouldReport returns true whenever it sends its event, and that schedules the
                // follow-up record check.
                boolean hashScheduledRetry = shouldReport();
                if (hashScheduledRetry) {
                    DownloadEventManager.getInstance().scheduleRetry(downloadId, checkMode);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * The first argument is the ad id, kept in downloadId; the second is the download info id,
         * kept in checkMode. checkFrom becomes the initial resultCode.
         */
        private SpeedCheckTask(long downloadModelId, int downloadId, long requestTime, int checkFrom) {
            this.downloadId = downloadModelId;
            this.checkMode = downloadId;
            this.requestTime = requestTime;
            this.resultCode = checkFrom;
        }

        /**
         * Returns false when the ad is gone, installed or already reported, or when its download
         * info is missing. Otherwise it decides whether free space at the pause was enough,
         * computes the result code and sends one event.
         */
        public boolean shouldReport() {
            DownloadDataCache dataCache = DownloadDataCache.getInstance();
            AdDownloadInfo info2 = dataCache.getAd(downloadId);
            boolean enough = false;
            if (info2 == null || DownloadUtils.isPackageInstalled(info2) || info2.autoDownload.get()) {
                return false;
            }
            Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
            DownloadInfo downloadInfo = downloader.getDownloadInfo(info2.getPosition());
            if (downloadInfo == null) {
                return false;
            }
            long freeAtPause = info2.getDownloadDuration();
            long storageSize = DownloadUtils.getTotalSpace(Environment.getDataDirectory());
            long maxReserve = 500 * 1024 * 1024;
            // The reserve is a tenth of total storage, capped at 500 MiB. Space counts as enough
            // when either size is unknown (-1 or lower) or free space is at least 2.5 × size +
            // reserve. Example: 64 GiB storage gives a 500 MiB reserve, so a 100 MiB APK needs 750
            // MiB; 600 MiB is not enough, 800 MiB is.
            long reserve = Math.min(maxReserve, storageSize / 10);
            long size = downloadInfo.getTotalBytes();
            double totalSize = size;
            if (freeAtPause <= -1 || size <= -1 || !(freeAtPause < 2.5 * totalSize + reserve)) {
                enough = true;
            }
            boolean allowed = InstallPermissionHelper.isInstallAllowed(DownloadSdkConfig.getContext());
            JSONObject extra = new JSONObject();
            resultCode = resolveResultCode(enough, info2, downloadInfo, allowed, extra);
            try {
                extra.putOpt(StringDecoder.decode("", ""), resultCode);
                // Integer division, so these sizes are reported in whole MiB, rounded down.
                extra.putOpt(StringDecoder.decode("", ""), freeAtPause / (1024 * 1024));
                extra.putOpt(StringDecoder.decode("", ""), storageSize / (1024 * 1024));
                if (size > 0) {
                    extra.putOpt(StringDecoder.decode("", ""), size / (1024 * 1024));
                }
                extra.putOpt(StringDecoder.decode("", ""), enough ? 1 : 2);
                if (freeAtPause > 0 && size > 0) {
                    extra.put(StringDecoder.decode("", ""), freeAtPause / totalSize);
                }
                extra.putOpt(StringDecoder.decode("", ""), allowed ? 1 : 2);
                extra.put(StringDecoder.decode("", ""), info2.isDeepLinkEnabled() ? 1 : 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extra, info2);
            return true;
        }

        /**
         * Checks in a fixed order and returns the first hit: MD5 failure gives 2005 when that
         * check is on; any initial code other than 2000 is returned unchanged; a signature
         * mismatch with the installed app gives 2006; too little space gives 2002.
         */
        private int resolveResultCode(boolean enough, AdDownloadInfo info2, DownloadInfo downloadInfo,
                                      boolean allowed, JSONObject extra) {
            DownloadSetting setting = DownloadSetting.get(downloadInfo.getId());
            if (setting.getInt(StringDecoder.decode("", ""), 1) == 1) {
                int md5Result = downloadInfo.checkMd5Status();
                try {
                    extra.put(StringDecoder.decode("", ""), md5Result);
                } catch (Throwable ignored) {
                }
                // The MD5 result is recorded in the JSON before it is tested, so it is reported
                // even when it leads to 2005.
                if (!com.ss.android.socialbase.downloader.util.DownloadUtils.isVerifyResultOk(md5Result)) {
                    return 2005;
                }
            }
            int code = resultCode;
            if (code != 2000) {
                return code;
            }
            // The signatures are compared only when the setting is on and the package is already
            // installed, so a first install never returns 2006.
            if (setting.getInt(StringDecoder.decode("", ""), 1) == 1
                    && DownloadUtils.isPackageInstalled(DownloadSdkConfig.getContext(), info2.getPackageName())) {
                Signature[] signatures = DownloadUtils.getInstalledSignatures(DownloadSdkConfig.getContext(),
                        info2.getPackageName());
                if (!DownloadUtils.signaturesMatch(DownloadUtils.getApkSignatures(DownloadSdkConfig.getContext(),
                        downloadInfo.getTargetFilePath()), signatures)) {
                    return 2006;
                }
            }
            if (!enough) {
                return 2002;
            }
            // This branch applies only when startRecord stamped the task after the pause. It
            // records the gap and whether another pause followed the request, then returns 2003
            // without install permission or 2004 with it.
            if (checkTime > requestTime) {
                try {
                    extra.put(StringDecoder.decode("", ""), checkTime - requestTime);
                    extra.put(StringDecoder.decode("", ""),
                            info2.getLastPauseTime() > requestTime ? 1 : 0);
                } catch (Throwable ignored) {
                }
                if (!allowed) {
                    return 2003;
                }
                return 2004;
            }
            return 2000;
        }

        /**
         * Records the time that resolveResultCode compares with the request time.
         */
        private void recordStartTime() {
            checkTime = System.currentTimeMillis();
        }
    }
}
