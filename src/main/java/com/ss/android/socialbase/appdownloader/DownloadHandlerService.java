/*
 * Handles one action intent per start of this service and then stops. onStartCommand hands the
 * intent to handleIntent, calls stopSelf and returns START_NOT_STICKY, so the service is not
 * recreated to redeliver anything. handleIntent reads a task id from an extra, looks up its
 * DownloadInfo and dispatches on the action string: delete confirmation, status-driven handling
 * (restart, resume, pause or the install path), hiding the notification, or a background restart
 * of failed tasks. handleDownloadStatus chooses its branch from the task's numeric status and
 * reports numeric event codes to the DownloadStatusListener and the per-task
 * DownloadNotificationEventListener. File access and task restarts are posted to the
 * DownloadExecutors executor, which onCreate initialises before any intent arrives.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderProvider;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.ActiveNotification;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

public class DownloadHandlerService extends Service {
    private static final String LOG_TAG = "";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before handleIntent, because the handlers call DownloadExecutors.getExecutor()
        // and getAppContext().
        DownloadExecutors.init(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (Logger.isDebugEnabled()) {
            Logger.verbose(LOG_TAG, StringDecoder.decode("", ""));
        }
        handleIntent(intent);
        // The service stops as soon as handleIntent returns, even when work was queued. The queued
        // runnables use the app context from DownloadExecutors, not this service.
        stopSelf();
        return Service.START_NOT_STICKY;
    }

    /**
     * Returns true only when the failed-task restart is queued. Every other path returns false,
     * including branches that did act, and onStartCommand ignores the result.
     */
    private boolean handleIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        // A missing extra gives id 0, and that id is then used for every lookup below.
        int id = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        intent.getIntExtra(StringDecoder.decode("", ""), 0);
        DownloadStatusListener statusListener = AppDownloadManager.getInstance().getDownloadSettings();
        DownloadNotificationEventListener eventListener = Downloader.getInstance(this).getDownloadNotificationEventListener(id);
        // This runs before the DownloadInfo lookup, so the notification can be cancelled even when
        // no record exists for id and the method then returns false.
        if (intent.getBooleanExtra(StringDecoder.decode("", ""), false) && com.ss.android.socialbase.downloader.store.DownloadSetting.get(id).getInt(StringDecoder.decode("", "")) == 1) {
            NotificationHelper.getInstance().cancelNotification(id);
        }
        DownloadInfo downloadInfo = Downloader.getInstance(this).getDownloadInfo(id);
        if (downloadInfo == null) {
            return false;
        }
        if (action.equals(StringDecoder.decode("", ""))) {
            fallbackDelete(downloadInfo, statusListener, eventListener);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            handleDownloadStatus(this, downloadInfo, statusListener, eventListener);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            // For status 0 the method returns before any status handling or notification change.
            if (downloadInfo.getStatus() == 0) {
                return false;
            }
            handleDownloadStatus(this, downloadInfo, statusListener, eventListener);
            // The notification is hidden and cancelled only when all three hold: the task is in an
            // over status, the first per-task setting is 0 (0 when absent), and it is not the case
            // that the second setting is at least 2 while the status is -1. Example: status -1
            // with the second setting at 2 keeps the notification.
            if (downloadInfo.isDownloadOverStatus()
                    && com.ss.android.socialbase.downloader.store.DownloadSetting.get(id).getInt(StringDecoder.decode("", ""), 0) == 0
                    && !(com.ss.android.socialbase.downloader.store.DownloadSetting.get(id).getInt(StringDecoder.decode("", "")) >= 2
                    && downloadInfo.getStatus() == -1)) {
                NotificationHelper.getInstance().hideDownloadNotification(id);
                NotificationHelper.getInstance().cancelNotification(id);
            }
        } else if (action.equals(StringDecoder.decode("", ""))) {
            handleDownloadDeleted(downloadInfo, statusListener, eventListener);
        } else if (action.equals(StringDecoder.decode("", ""))) {
            NotificationHelper.getInstance().hideDownloadNotification(id);
        } else if (action.equals(StringDecoder.decode("", "")) || action.equals(StringDecoder.decode("", ""))) {
            // The restart runs on the executor with a two-entry list. Any exception is printed and
            // swallowed, so the caller still gets true.
            DownloadExecutors.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        List savedFailedList = new ArrayList();
                        savedFailedList.add(StringDecoder.decode("", ""));
                        savedFailedList.add(StringDecoder.decode("", ""));
                        Downloader.getInstance(DownloadExecutors.getAppContext()).restartAllFailedDownloadTasks(savedFailedList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * The pause-reserve-on-Wi-Fi flag is cleared only when Wi-Fi is connected at this moment and
     * the flag is set.
     */
    private static void stopWifiPauseReserve(Context context, DownloadInfo downloadInfo) {
        if (DownloadUtils.isWifiConnected(context.getApplicationContext()) && downloadInfo.isPauseReserveOnWifi()) {
            downloadInfo.stopPauseReserveOnWifi();
        }
    }

    /**
     * Does nothing unless info is non-null and at least one listener exists. On the executor it
     * checks the file at save path plus name. If the file exists, both listeners get event 3, with
     * status -3 for the settings listener. The package name falls back to an empty string when the
     * app context or the parsed package info is null. If the file is missing, nothing is reported.
     */
    private static void checkInstalledPackage(final Context context, final DownloadStatusListener downloadSettingListener, final DownloadInfo info) {
        if (info != null) {
            final DownloadNotificationEventListener eventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(info.getId());
            if (downloadSettingListener != null || eventListener != null) {
                DownloadExecutors.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            File file = new File(info.getSavePath(), info.getName());
                            String packageName = "";
                            if (file.exists()) {
                                PackageInfo packageInfo;
                                Context appContext = DownloadExecutors.getAppContext();
                                if (!(appContext == null || (packageInfo = AppInstallHelper.getPackageInfo(info, file)) == null)) {
                                    packageName = packageInfo.packageName;
                                }
                                if (downloadSettingListener != null) {
                                    downloadSettingListener.onDownloadEvent(info.getId(), 3, packageName, -3, info.getDownloadTime());
                                }
                                if (eventListener != null) {
                                    eventListener.onEvent(3, info, packageName, "");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Opens the delete confirmation activity for the task.
     */
    private void handleDownloadDeleted(@NonNull DownloadInfo info, DownloadStatusListener statusListener, DownloadNotificationEventListener eventListener) {
        int id = info.getId();
        Intent deleteIntent = new Intent(this, DownloadTaskDeleteActivity.class);
        deleteIntent.putExtra(StringDecoder.decode("", ""), id);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when called from a
        // non-activity context such as this service.
        deleteIntent.addFlags(268435456);
        startActivity(deleteIntent);
        NotificationHelper.getInstance().hideDownloadNotification(id);
        // The download time is refreshed before the listeners are called, so event 7 carries the
        // new time.
        info.updateDownloadTime();
        if (statusListener != null) {
            statusListener.onDownloadEvent(id, 7, "", info.getStatus(), info.getDownloadTime());
        }
        if (eventListener != null) {
            eventListener.onEvent(7, info, "", "");
        }
    }

    /**
     * Lets the record holder delete the task first; if it does not, opens the delete confirmation activity.
     */
    private void fallbackDelete(@NonNull DownloadInfo info, DownloadStatusListener statusListener, DownloadNotificationEventListener eventListener) {
        int id = info.getId();
        boolean handled = false;
        // The record holder gets the first chance to handle the task. A Throwable from it leaves
        // handled false, so the confirmation activity still opens.
        DownloadRecordHolder recordHolder = DownloaderProvider.getInstance().getRecordHolder(id);
        if (recordHolder != null) {
            try {
                handled = recordHolder.onOtherNotificationClick(info);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // This path mirrors handleDownloadDeleted: activity, hidden notification, refreshed time
        // and event 7. It runs only when no holder took the task.
        if (!handled) {
            Intent deleteIntent = new Intent(this, DownloadTaskDeleteActivity.class);
            deleteIntent.putExtra(StringDecoder.decode("", ""), id);
            deleteIntent.addFlags(268435456);
            startActivity(deleteIntent);
            NotificationHelper.getInstance().hideDownloadNotification(id);
            info.updateDownloadTime();
            if (statusListener != null) {
                statusListener.onDownloadEvent(id, 7, "", info.getStatus(), info.getDownloadTime());
            }
            if (eventListener != null) {
                eventListener.onEvent(7, info, "", "");
            }
        }
    }


    /**
     * When reserveOnFailed is true and a record holder exists, the holder may consume the click;
     * if it does, the method stops. Otherwise installWithCallback is called, and a short toast
     * (duration 0 is Toast.LENGTH_SHORT) appears only when it returns 0.
     */
    private static void showToastIfNotHandled(Context context, int id, boolean reserveOnFailed) {
        boolean handled = false;
        if (reserveOnFailed) {
            DownloadRecordHolder recordHolder = DownloaderProvider.getInstance().getRecordHolder(id);
            if (recordHolder != null) {
                try {
                    DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(id);
                    if (downloadInfo != null) {
                        handled = recordHolder.onDownloadingNotificationClick(downloadInfo);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        if (handled) {
            return;
        }
        if (AppInstallHelper.installWithCallback(context, id, true) == 0) {
            Toast toast = Toast.makeText(context, StringDecoder.decode("", ""), 0);
            toast.show();
        }
    }

    /**
     * Public static entry also used outside this service. It first offers the task to the record
     * holder. That happens only when the mime type matches, a holder exists and the install check
     * passes; because of the && order, onSuccessNotificationClick is called only after the other
     * checks succeed. If the holder returns true, nothing else runs.
     */
    public static void handleDownloadStatus(Context context, DownloadInfo downloadInfo, DownloadStatusListener statusListener, DownloadNotificationEventListener eventListener) {
        int id = downloadInfo.getId();
        DownloadRecordHolder recordHolder = DownloaderProvider.getInstance().getRecordHolder(id);
        if (StringDecoder.decode("", "").equals(downloadInfo.getMimeType())
                && recordHolder != null
                && AppInstallHelper.canInstallWithCheck(context, downloadInfo)
                && recordHolder.onSuccessNotificationClick(downloadInfo)) {
            return;
        }
        int status = downloadInfo.getStatus();
        // Statuses -1 and -4 restart the task. When the per-task setting is at least 2, the
        // only-Wi-Fi flag is cleared first so the restarted task no longer carries it.
        if (status == -1 || status == -4) {
            if (com.ss.android.socialbase.downloader.store.DownloadSetting.get(id).getInt(StringDecoder.decode("", "")) >= 2 && downloadInfo.isOnlyWifi()) {
                downloadInfo.setOnlyWifi(false);
            }
            Downloader.getInstance(context).restart(id);
        } else if (status != -3) {
            // Status -2 resumes when the provider allows it and otherwise redownloads, then
            // reports event 6. Statuses 1 to 5 pause, clear a Wi-Fi reserve and report event 5.
            // Any other value, including 0, does nothing.
            switch (status) {
                case -2:
                    if (DownloaderProvider.getInstance().canResume(id)) {
                        Downloader.getInstance(context).resume(id);
                    } else {
                        AppInstallHelper.redownload(downloadInfo, true, false);
                    }
                    if (statusListener != null) {
                        statusListener.onDownloadEvent(id, 6, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
                    }
                    if (eventListener != null) {
                        eventListener.onEvent(6, downloadInfo, "", "");
                    }
                    return;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    Downloader.getInstance(context).pause(id);
                    stopWifiPauseReserve(context, downloadInfo);
                    if (statusListener != null) {
                        statusListener.onDownloadEvent(id, 5, "", downloadInfo.getStatus(), downloadInfo.getDownloadTime());
                    }
                    if (eventListener != null) {
                        eventListener.onEvent(5, downloadInfo, "", "");
                    }
                    return;
                default:
                    return;
            }
        } else {
            // Status -3 path: the install toast, the background package check, then the
            // notification. With the setting at 0 and an active notification, the notification is
            // kept and redrawn with -3. In every other case, including an absent setting (default
            // 1), it is hidden.
            final boolean isPackageInstalled;
            showToastIfNotHandled(DownloadExecutors.getAppContext(), id, true);
            checkInstalledPackage(context, statusListener, downloadInfo);
            if (com.ss.android.socialbase.downloader.store.DownloadSetting.get(id).getInt(StringDecoder.decode("", ""), 1) == 0) {
                ActiveNotification activeNotification = NotificationHelper.getInstance().getActiveNotification(id);
                if (activeNotification != null) {
                    activeNotification.cancelPendingUpdate();
                    activeNotification.update(-3, null, false, true);
                    isPackageInstalled = false;
                } else {
                    isPackageInstalled = true;
                }
            } else {
                isPackageInstalled = true;
            }
            if (isPackageInstalled) {
                NotificationHelper.getInstance().hideDownloadNotification(id);
            }
        }
    }
}
