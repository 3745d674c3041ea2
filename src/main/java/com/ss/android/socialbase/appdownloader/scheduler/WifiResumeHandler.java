/*
 * Decides, for each download passed to schedule, whether to restart it, refresh its notification
 * or hold it until Wi-Fi is up. schedule moves the work off the main thread. processInfos reports
 * the batch, checks Wi-Fi once and passes each DownloadInfo to dispatchInfo. dispatchInfo branches
 * on real status -5, -3 or -2 and applies per-download DownloadSetting limits on counts and time
 * windows. Ids held for Wi-Fi collect in pendingIds across calls, and a single receiver replays
 * them through dispatchInfo once Wi-Fi connects, then unregisters itself.
 */
package com.ss.android.socialbase.appdownloader.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.appdownloader.notification.AppDownloadNotification;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadBatchScheduler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.ActiveNotification;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

public class WifiResumeHandler implements DownloadBatchScheduler {

    /**
     * Ids that dispatchInfo queues to wait for Wi-Fi. The list is created lazily and skips
     * duplicates, and the receiver empties it before replaying.
     */
    private List<Integer> pendingIds;
    /**
     * Non-null only while a receiver is registered. It is reset to null after the receiver fires
     * or when registration fails, which lets a later batch register a new one.
     */
    private BroadcastReceiver wifiReceiver;

    private void processInfos(List<DownloadInfo> infos, int ocallertype) {
        if (infos != null && !infos.isEmpty()) {
            AppDownloadHandler eventReporter = AppDownloadManager.getInstance().getAppDownloadHandler();
            if (eventReporter != null) {
                eventReporter.reportInfos(infos);
            }

            // Reporting happens before this check, so a batch is still reported when no context
            // exists, but nothing is dispatched.
            Context context = DownloadExecutors.getAppContext();
            if (context == null) {
                return;
            }

            // Wi-Fi state is read once for the whole batch, so every download in it sees the same
            // value.
            boolean wifi = DownloadUtils.isWifiConnected(context);
            for (DownloadInfo downloadInfo : infos) {
                dispatchInfo(context, downloadInfo, wifi, ocallertype);
            }

            // Downloads deferred until Wi-Fi are retried once the receiver sees Wi-Fi
            if (pendingIds != null && !pendingIds.isEmpty() && this.wifiReceiver == null) {
                // Built only when no receiver exists, so later batches add to pendingIds and share
                // the one receiver already waiting.
                this.wifiReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(final Context context, Intent intent) {
                        final Context appContext = context.getApplicationContext();
                        if (!DownloadUtils.isWifiConnected(appContext)) {
                            return;
                        }
                        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        DownloadExecutors.getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (pendingIds != null && !pendingIds.isEmpty()) {
                                        // The ids are copied into an array and the list is cleared
                                        // before replaying, so each queued id is handled once per
                                        // Wi-Fi broadcast.
                                        int size = pendingIds.size();
                                        Integer[] ids = new Integer[size];
                                        pendingIds.toArray(ids);
                                        pendingIds.clear();

                                        for (int i = 0; i < size; ++i) {
                                            Integer id = ids[i];
                                            DownloadInfo downloadInfo = Downloader.getInstance(appContext).getDownloadInfo(id);
                                            // Only downloads still at real status -5, or at -2
                                            // with the reserve-on-Wi-Fi flag, are replayed; any
                                            // other id is dropped from the queue.
                                            if (downloadInfo != null && (downloadInfo.getRealStatus() == -5 || downloadInfo.getRealStatus() == -2 && downloadInfo.isPauseReserveOnWifi())) {
                                                // Passes wifi as true and caller type 2 in place of
                                                // the batch's own type.
                                                dispatchInfo(appContext, downloadInfo, true, 2);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Unregistering after the first Wi-Fi broadcast makes the receiver
                        // one-shot; a later batch with new pending ids registers a fresh one.
                        try {
                            appContext.unregisterReceiver(wifiReceiver);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        wifiReceiver = null;
                    }
                };

                try {
                    // The action comes from StringDecoder.decode. On any failure the field is
                    // cleared so the next batch can try again.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(StringDecoder.decode("", ""));
                    context.registerReceiver(this.wifiReceiver, filter);
                } catch (Throwable e) {
                    e.printStackTrace();
                    this.wifiReceiver = null;
                }
            }
        }
    }

    @Override
    public List<String> getPermissionList() {
        return AppInstallHelper.getPermissionList();
    }

    @Override
    public void schedule(final List<DownloadInfo> list, final int ocallertype) {
        // On the main thread the batch goes to the download executor, where exceptions are only
        // printed; on any other thread it runs inline and exceptions reach the caller.
        if (DownloadUtils.isMainThread()) {
            DownloadExecutors.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        processInfos(list, ocallertype);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            processInfos(list, ocallertype);
        }
    }

    /**
     * Ignores null infos and downloads without a shown notification; for the rest, the real status
     * picks one branch, and other statuses do nothing.
     */
    private void dispatchInfo(Context context, DownloadInfo info, boolean wifi, int ocallertype) {
        if (info != null) {
            if (info.isShowNotification()) {
                int realStatus = info.getRealStatus();
                if (realStatus == -5) {
                    // Proceeds when the MIME type matches a constant from StringDecoder.decode,
                    // ignoring case, or when the file is not yet downloaded.
                    if (StringDecoder.decode("", "").equalsIgnoreCase(info.getMimeType()) || !info.isDownloaded()) {
                        DownloadSetting setting = DownloadSetting.get(info.getId());

                        // The cap on failed resumes defaults to 0, so when it is unset a download
                        // is never resumed here unless the reserve-on-Wi-Fi override below
                        // applies.
                        int settingValue = setting.getInt(StringDecoder.decode("", ""), 0);
                        double failTime = setting.getDouble(StringDecoder.decode("", ""), 72.0);
                        double lastFailTime = setting.getDouble(StringDecoder.decode("", ""), 12.0);
                        long now = System.currentTimeMillis();
                        // 3600000 turns hours into milliseconds. With a cap of 3, count 1, last
                        // download 10 h ago and last resume 13 h ago, the checks give 1 < 3, 10 <
                        // 72 and 13 > 12, so the result is true; a resume 5 h ago would fail the
                        // last check.
                        boolean failTimeEnable = info.getFailedResumeCount() < settingValue && (now - info.getLastDownloadTime()) < (failTime * 3600000) && (now - info.getLastFailedResumeTime()) > (lastFailTime * 3600000);

                        // A download reserved for Wi-Fi skips the count and time limits when Wi-Fi
                        // is up.
                        if (info.isPauseReserveOnWifi() && wifi) {
                            failTimeEnable = true;
                        }

                        boolean success = false;
                        if (failTimeEnable) {
                            boolean onlyWifi = setting.getInt(StringDecoder.decode("", ""), 1) == 1;
                            boolean deferUntilWifi = setting.getInt(StringDecoder.decode("", ""), 0) == 1;
                            // Only a download on mobile data with both settings at 1 is held; if
                            // either setting is 0 it restarts now, and onlyWifi is passed on to
                            // redownload.
                            if (wifi || !onlyWifi || !deferUntilWifi) {
                                AppInstallHelper.redownload(info,true,onlyWifi);
                                // The time and count are updated after redownload and persisted
                                // with updateSpData, so the limits above count this attempt in the
                                // next batch.
                                info.setLastFailedResumeTime(now);
                                info.setFailedResumeCount(info.getFailedResumeCount() + 1);
                                info.updateSpData();
                                if (info.isPauseReserveOnWifi() && wifi) {
                                    info.setDownloadFromReserveWifi(true);
                                    ReserveWifiStatusListener listener = AppDownloadManager.getInstance().getWifiStatusListener();
                                    if (listener != null) {
                                        listener.onReserveWifiStatus(info, 5, ocallertype);
                                    }
                                }

                                success = true;
                            } else {
                                // The Wi-Fi receiver replays queued ids. Meanwhile the download is
                                // marked Wi-Fi only and handed to NetworkRetryManager as an error.
                                if (pendingIds == null) {
                                    pendingIds = new ArrayList<>();
                                }
                                int infoId = info.getId();
                                if (!pendingIds.contains(infoId)) {
                                    pendingIds.add(infoId);
                                }
                                info.setOnlyWifi(true);
                                NetworkRetryManager.getInstance().onDownloadError(info);
                            }
                        }

                        // Logging and reporting happen whether or not a resume ran; success is
                        // false when the download was held or the limits refused it.
                        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + info.getTitle() + StringDecoder.decode("", "") + failTimeEnable + StringDecoder.decode("", "") + success);
                        AppDownloadHandler reporter = AppDownloadManager.getInstance().getAppDownloadHandler();
                        if (reporter != null) {
                            reporter.reportResume(info, success);
                        }
                    }
                } else if (realStatus == -3) {
                    // Continues only when canResume accepts the file, and stops early with the
                    // counters untouched when AppInstallHelper.canInstallWithCheck returns true.
                    if (canResume(info)) {
                        DownloadSetting downloadSetting = DownloadSetting.get(info.getId());
                        if (AppInstallHelper.canInstallWithCheck(context,info)) {
                            return;
                        }
                        int autoRetryCount = downloadSetting.getInt(StringDecoder.decode("", ""), 0);
                        double maxAutoRetryDuration = downloadSetting.getDouble(StringDecoder.decode("", ""), 72.0);
                        double autoRetryInterval = downloadSetting.getDouble(StringDecoder.decode("", ""), 12.0);
                        long currentTime = System.currentTimeMillis();

                        // Same rule as the -5 branch but with the uninstall counters: under the
                        // cap, within the window since the last download, and past the interval
                        // since the last uninstall resume.
                        boolean shouldRetry = info.getUninstallResumeCount() < autoRetryCount
                                && (currentTime - info.getLastDownloadTime()) < maxAutoRetryDuration * 3600000
                                && (currentTime - info.getLastUninstallResumeTime()) > autoRetryInterval * 3600000;

                        Logger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + info.getTitle() + StringDecoder.decode("", "") + shouldRetry);
                        if (shouldRetry) {
                            // Reuses the active notification for this id when one exists;
                            // otherwise it creates and registers one.
                            ActiveNotification notification = NotificationHelper.getInstance().getActiveNotification(info.getId());
                            if (notification == null) {
                                notification = new AppDownloadNotification(context,info.getId(),info.getTitle(),info.getSavePath(),info.getName(),info.getExtra());
                                NotificationHelper.getInstance().addActiveNotification(notification);
                            } else {
                                notification.updateDownloadInfo(info);
                            }

                            notification.setTotalBytes(info.getTotalBytes());
                            // Current bytes are set to the total, so the notification shows the
                            // download as complete.
                            notification.setCurBytes(info.getTotalBytes());
                            notification.refreshStatus(info.getStatus(),null,false,false);
                            info.setLastUninstallResumeTime(currentTime);
                            info.setUninstallResumeCount(info.getUninstallResumeCount() + 1);
                            info.updateSpData();
                        }
                    }
                } else if (realStatus == -2) {
                    // With the reserve flag, Wi-Fi restarts the download as Wi-Fi only. Without
                    // Wi-Fi, the id is queued, passed to NetworkRetryManager and also run through
                    // resumePausedInfo.
                    if (info.isPauseReserveOnWifi()) {
                        if (wifi) {
                            AppInstallHelper.redownload(info,true,true);
                            info.updateSpData();
                            info.setDownloadFromReserveWifi(true);
                            AppDownloadHandler appDownloadHandler = AppDownloadManager.getInstance().getAppDownloadHandler();
                            if (appDownloadHandler != null) {
                                appDownloadHandler.reportResume(info, true);
                            }

                            ReserveWifiStatusListener wifiListener = AppDownloadManager.getInstance().getWifiStatusListener();
                            if (wifiListener != null) {
                                wifiListener.onReserveWifiStatus(info, 5, ocallertype);
                            }
                        } else {
                            if (pendingIds == null) {
                                pendingIds = new ArrayList<>();
                            }
                            int infoId = info.getId();
                            if (!pendingIds.contains(infoId)) {
                                pendingIds.add(infoId);
                            }
                            NetworkRetryManager.getInstance().onDownloadError(info);
                            resumePausedInfo(info, context);
                        }
                    } else {
                        resumePausedInfo(info, context);
                    }
                }
            }
        }
    }

    /**
     * Does not restart the download; it refreshes the notification with current progress and
     * counts the attempt. With cap 2, count 1 and last download 30 h ago, 1 < 2 and 30 < 72 hold,
     * so it runs and stores count 2, and the next call stops at 2 < 2.
     */
    private void resumePausedInfo(DownloadInfo info, Context context) {
        DownloadSetting setting = DownloadSetting.get(info.getId());
        int pauseRetryTime = setting.getInt(StringDecoder.decode("", ""), 0);
        double pauseWaitTime = setting.getDouble(StringDecoder.decode("", ""), 72.0);
        int record = info.getPausedResumeCount();
        // Unlike the other branches, this has no minimum interval since the last resume, only the
        // cap and the window.
        boolean shouldResume = record < pauseRetryTime
                && System.currentTimeMillis() - info.getLastDownloadTime() < (pauseWaitTime * 3600000);
        if (shouldResume) {
            ActiveNotification notification = NotificationHelper.getInstance().getActiveNotification(info.getId());
            if (notification == null) {
                notification = new AppDownloadNotification(context,info.getId(),info.getTitle(),info.getSavePath(),info.getName(),info.getExtra());
                NotificationHelper.getInstance().addActiveNotification(notification);
            } else {
                notification.updateDownloadInfo(info);
            }

            notification.setTotalBytes(info.getTotalBytes());
            notification.setCurBytes(info.getCurBytes());
            notification.refreshStatus(info.getStatus(),null,false,false);
            info.setPausedResumeCount(record + 1);
            info.updateSpData();
        }
    }

    /**
     * When the boolean setting is true, the file must pass DownloadUtils.isDownloadedFileVerified
     * against the stored MD5; otherwise isDownloaded alone decides.
     */
    private boolean canResume(DownloadInfo info) {
        boolean retry = DownloadSetting.get(info.getId()).getBoolean(StringDecoder.decode("", ""), false);
        return retry ? DownloadUtils.isDownloadedFileVerified(info, false, info.getMd5()) : info.isDownloaded();
    }
}
