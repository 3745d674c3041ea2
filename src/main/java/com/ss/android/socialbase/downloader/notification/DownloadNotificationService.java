/*
 * Shows, paces and cancels download notifications on a background handler thread, driven by
 * intents from NotificationHelper, and lets up to two notifications at a time promote a download
 * service to the foreground. handleIntent posts a task per intent, which routes notify requests to
 * showNotificationNow directly, after a fixed delay, or through queueNotification, which holds the
 * latest update per id in pendingNotifications and flushes it later. The static fields live for
 * the whole process: primaryNotificationId and secondaryNotificationId are foreground slots, and
 * lastNotifyTime and nextNotifyTime pace the queue. Other actions cancel a notification, restart
 * failed and Wi-Fi-reserved tasks, or pause all downloads.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.MimeTypeConstants;
import com.ss.android.socialbase.downloader.dispatch.NotifyHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadProxy;
import com.ss.android.socialbase.downloader.downloader.DownloaderProvider;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.util.ArrayList;
import java.util.List;

import util2.StringDecoder;

public class DownloadNotificationService extends Service {
    private static final String TAG = "";
    /**
     * Holds at most one waiting notification per id, so repeated updates inside one delay window
     * overwrite each other instead of stacking; every access synchronizes on the array itself.
     */
    private final SparseArray<Notification> pendingNotifications = new SparseArray<>(2);
    /**
     * Foreground slot for downloads running on this side of the process split: -1 until onCreate
     * enables it, 0 when free, otherwise the id currently holding the foreground.
     */
    private static int primaryNotificationId = -1;
    /**
     * Same slot rule, used for downloads whose process type is 1 while this code is not running in
     * the downloader process.
     */
    private static int secondaryNotificationId = -1;
    /**
     * Cleared by cancelNotificationNow when a slot holder's service is found out of foreground;
     * once false, shouldPostNotification rejects every id and nothing here sets it back to true.
     */
    private static boolean notificationsEnabled = true;
    private static boolean progressNotifyEnabled;
    private static boolean onlyOngoingNotify = false;
    /**
     * Minimum gap between paced notifications; onCreate reloads it from settings and keeps it
     * within 0..1200.
     */
    private static long notifyIntervalMs = 900;
    /**
     * Time the next paced notification is due; the status-4 path compares against it to drop
     * progress updates that come too soon.
     */
    private static volatile long nextNotifyTime;
    /**
     * Time of the last shown or scheduled notification; it can lie in the future after
     * queueNotification schedules a delay.
     */
    private static volatile long lastNotifyTime;
    private NotifyHandler notifyExecutor;
    
    public static long getNextNotifyTime() {
        return nextNotifyTime;
    }
    
    /**
     * Creates and starts the handler thread only once; handleIntent just posts to it, so all
     * notification work runs off the thread that delivers onStartCommand.
     */
    private void initNotifyExecutor() {
        if(notifyExecutor == null) {
            notifyExecutor = new NotifyHandler(StringDecoder.decode("", ""));
            notifyExecutor.start();
        }
    }
    
    /**
     * Started-only service; binding is not supported.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    public void onCreate() {
        super.onCreate();
        initNotifyExecutor();
        DownloadExecutors.setAppContext(this);
        DownloadSetting downloadSetting = DownloadSetting.getDefault();
        // Enable type 1 turns on the primary slot, 2 the secondary, 3 both; any other value leaves
        // both at -1, so no notification is promoted to foreground.
        int downloadNotificationEnableType = downloadSetting.getInt(StringDecoder.decode("", ""), 0);
        if(downloadNotificationEnableType == 1 || downloadNotificationEnableType == 3) {
            // Only a slot still at -1 is reset, so a slot already held by an id survives the
            // service being recreated in the same process.
            if(primaryNotificationId == -1) {
                primaryNotificationId = 0;
            }
        }
        if(downloadNotificationEnableType == 2 || downloadNotificationEnableType == 3) {
            if(secondaryNotificationId == -1) {
                secondaryNotificationId = 0;
            }
        }
        onlyOngoingNotify = downloadSetting.getBoolean(StringDecoder.decode("", ""), false);
        progressNotifyEnabled = downloadSetting.getBoolean(StringDecoder.decode("", ""), false);
        notifyIntervalMs = downloadSetting.getLong(StringDecoder.decode("", ""), 900L);
        // Out-of-range values fall back to the default; for example a stored 5000 or -1 becomes
        // 900.
        if(notifyIntervalMs < 0L || notifyIntervalMs > 1200L) {
            notifyIntervalMs = 900L;
        }
    }
    
    /**
     * START_NOT_STICKY: if the system kills the service it is not recreated with a null intent, so
     * a dropped request is not replayed.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return START_NOT_STICKY;
    }
    
    public void onDestroy() {
        super.onDestroy();
        // Nulling the handler makes handleIntent drop any later intents instead of posting to a
        // stopped thread.
        if(notifyExecutor != null) {
            try {
                notifyExecutor.quit();
            } catch(Throwable ignored) {
            }
            notifyExecutor = null;
        }
    }
    
    /**
     * Intents without an action, or arriving after onDestroy, are ignored; the intent and action
     * are captured by the posted task and read on the handler thread.
     */
    private void handleIntent(Intent intent) {
        if(intent != null) {
            String action = intent.getAction();
            if(!TextUtils.isEmpty(action)) {
                if(notifyExecutor != null) {
                    notifyExecutor.post(new Runnable() {
                        public void run() {
                            NotificationManager notificationManager = (NotificationManager) DownloadNotificationService.this.getSystemService(StringDecoder.decode("", ""));
                            // Id 0 is the missing-extra default and is never shown or cancelled.
                            int notificationId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                            if(action.equals(StringDecoder.decode("", ""))) {
                                Notification notification = (Notification) intent.getParcelableExtra(StringDecoder.decode("", ""));
                                int status = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                                if(!(notificationId == 0 || notification == null || notificationManager == null)) {
                                    // Status 4 is the progress path: updates stop once the
                                    // download is no longer running, and each shown one stamps the
                                    // DownloadInfo so canNotifyProgress can space the next.
                                    if(status == 4) {
                                        if(!Downloader.getInstance(DownloadExecutors.getAppContext()).isDownloading(notificationId)) {
                                            return;
                                        }
                                        DownloadInfo downloadInfo = Downloader.getInstance(DownloadExecutors.getAppContext()).getDownloadInfo(notificationId);
                                        if(isProgressNotifyEnabled()) {
                                            // With throttling on, the update must also come more
                                            // than notifyIntervalMs after nextNotifyTime; with 900
                                            // ms and nextNotifyTime at 10000, an update at 10800
                                            // is dropped and one at 10901 is shown.
                                            if(downloadInfo != null && downloadInfo.canNotifyProgress() && System.currentTimeMillis() - getNextNotifyTime() > notifyIntervalMs) {
                                                showNotification(DownloadNotificationService.this, notificationManager, notificationId, notification);
                                                downloadInfo.setLastNotifyProgressTime();
                                            }
                                        } else if(downloadInfo != null && downloadInfo.canNotifyProgress()) {
                                            showNotification(DownloadNotificationService.this, notificationManager, notificationId, notification);
                                            downloadInfo.setLastNotifyProgressTime();
                                        }
                                    } else if(status == -2 || status == -3) {
                                        if(isProgressNotifyEnabled()) {
                                            postNotification(DownloadNotificationService.this, notificationManager, notificationId, notification);
                                        } else if(getNotifyExecutor(DownloadNotificationService.this) != null) {
                                            DownloadNotificationService.getNotifyExecutor(DownloadNotificationService.this).postDelayed(new Runnable() {
                                                public void run() {
                                                    DownloadNotificationService.showNotification(DownloadNotificationService.this, notificationManager, notificationId, notification);
                                                }
                                            }, (long) (status == -2 ? 50 : 200));
                                        }
                                    } else if(isProgressNotifyEnabled()) {
                                        postNotification(DownloadNotificationService.this, notificationManager, notificationId, notification);
                                    } else {
                                        showNotification(DownloadNotificationService.this, notificationManager, notificationId, notification);
                                    }
                                }
                            } else if(action.equals(StringDecoder.decode("", ""))) {
                                if(notificationId != 0) {
                                    cancelNotification(DownloadNotificationService.this, notificationManager, notificationId);
                                }
                            } else if(action.equals(StringDecoder.decode("", ""))) {
                                try {
                                    // Without the permission the network state is never read and
                                    // this action does nothing.
                                    if(DownloadUtils.hasPermission(DownloadNotificationService.this, StringDecoder.decode("", ""))) {
                                        ConnectivityManager connectivityManager = (ConnectivityManager) DownloadNotificationService.this.getSystemService(StringDecoder.decode("", ""));
                                        if(connectivityManager == null) {
                                            return;
                                        }
                                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                        // Restarts happen only with a connected network; the list
                                        // given to both restart calls holds the configured MIME
                                        // type when it is set, plus one fixed entry.
                                        if(activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                            List<String> arrayList = new ArrayList<>();
                                            if(!TextUtils.isEmpty(MimeTypeConstants.MIME_TYPE)) {
                                                arrayList.add(MimeTypeConstants.MIME_TYPE);
                                            }
                                            arrayList.add(StringDecoder.decode("", ""));
                                            Context applicationContext = DownloadNotificationService.this.getApplicationContext();
                                            if(applicationContext != null) {
                                                Downloader.getInstance(applicationContext).restartAllFailedDownloadTasks(arrayList);
                                                Downloader.getInstance(applicationContext).restartAllPauseReserveOnWifiDownloadTasks(arrayList);
                                            }
                                        }
                                    }
                                } catch(Exception e) {
                                    e.printStackTrace();
                                }
                            } else if(action.equals(StringDecoder.decode("", ""))
                                    || action.equals(StringDecoder.decode("", ""))
                                    || action.equals(StringDecoder.decode("", ""))
                                    || action.equals(StringDecoder.decode("", ""))) {
                                try {
                                    Downloader.getInstance(DownloadNotificationService.this).pauseAll();
                                } catch(Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        }
    }
    
    /**
     * These static bridges let the anonymous runnables reach the private instance methods through
     * an explicit service reference.
     */
    public static NotifyHandler getNotifyExecutor(DownloadNotificationService downloadNotificationService) {
        return downloadNotificationService.notifyExecutor;
    }
    
    public static void flushPendingNotification(DownloadNotificationService downloadNotificationService, NotificationManager notificationManager, int notificationId) {
        downloadNotificationService.flushPendingNotification(notificationManager, notificationId);
    }
    
    public static void cancelNotification(DownloadNotificationService downloadNotificationService, NotificationManager notificationManager, int notificationId) {
        downloadNotificationService.cancelNotificationNow(notificationManager, notificationId);
    }
    
    public static void postNotification(DownloadNotificationService downloadNotificationService, NotificationManager notificationManager, int notificationId, Notification notification) {
        downloadNotificationService.queueNotification(notificationManager, notificationId, notification);
    }
    
    public static void showNotification(DownloadNotificationService downloadNotificationService, NotificationManager notificationManager, int notificationId, Notification notification) {
        downloadNotificationService.showNotificationNow(notificationManager, notificationId, notification);
    }
    
    /**
     * Promotes the download's service to foreground with this notification when its slot is free,
     * then posts it through NotificationManager in every case. The slot is secondary when the
     * download's process type is 1 and this is not the downloader process, otherwise primary.
     * Promotion is skipped when the service is not alive or already in foreground, leaving the
     * slot free for a later id.
     */
    private void showNotificationNow(NotificationManager notificationManager, int notificationId, Notification notification) {
        if(shouldPostNotification(notificationId, notification)) {
            try {
                boolean independentProcess = DownloaderProvider.getInstance().getDownloadProcessType(notificationId) == 1 && !DownloadUtils.isDownloaderProcess();
                boolean isNotificationAllowed = !independentProcess ? primaryNotificationId == 0 : secondaryNotificationId == 0;
                if(isNotificationAllowed) {
                    DownloadProxy downloadTask = DownloaderProvider.getInstance().getDownloadTask(notificationId);
                    if(!downloadTask.isServiceAlive() || downloadTask.isServiceForeground()) {
                        Logger.info(TAG, StringDecoder.decode("", "") + independentProcess);
                    } else {
                        Logger.info(TAG, StringDecoder.decode("", "") + notificationId + StringDecoder.decode("", "") + independentProcess);
                        if(independentProcess) {
                            secondaryNotificationId = notificationId;
                        } else {
                            primaryNotificationId = notificationId;
                        }
                        downloadTask.startForeground(notificationId, notification);
                    }
                }
            } catch(Throwable e) {
                e.printStackTrace();
            }
        } else if((primaryNotificationId == notificationId || secondaryNotificationId == notificationId) && onlyOngoingNotify && (notification.flags & 2) == 0) {
            cancelNotificationNow(notificationManager, notificationId);
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Only moves lastNotifyTime forward, so a future time set by queueNotification is kept
            // and the pacing window is not shortened.
            if(lastNotifyTime < currentTimeMillis) {
                lastNotifyTime = currentTimeMillis;
            }
            notificationManager.notify(notificationId, notification);
        } catch(Throwable ignored) {
        }
    }
    
    /**
     * Paces notifications to one per notifyIntervalMs across all ids. If the id already has a
     * waiting entry, only its content is replaced and the flush already scheduled shows the newest
     * one. Otherwise the delay is notifyIntervalMs minus the time since lastNotifyTime, clamped to
     * 0..20000 ms.
     */
    private void queueNotification(NotificationManager notificationManager, int notificationId, Notification notification) {
        long delay = 0;
        synchronized(pendingNotifications) {
            int indexOfKey = pendingNotifications.indexOfKey(notificationId);
            if(indexOfKey >= 0 && indexOfKey < pendingNotifications.size()) {
                pendingNotifications.setValueAt(indexOfKey, notification);
                return;
            }
        }
        // With 900 ms and the last notify 300 ms ago, delay is 600; lastNotifyTime becomes
        // now+600, so another id queued straight after gets 900 - (-600) = 1500, one interval
        // after the first.
        delay = notifyIntervalMs - (System.currentTimeMillis() - lastNotifyTime);
        if(delay <= 0) {
            delay = 0;
        }
        if(delay > 20000) {
            delay = 20000;
        }
        long currentTimeMillis = System.currentTimeMillis();
        lastNotifyTime = currentTimeMillis + delay;
        nextNotifyTime = currentTimeMillis + delay;
        // With no delay the notification is shown at once; with a delay it is parked and flushed
        // by a delayed task, and nothing is scheduled if the handler is gone.
        if(delay <= 0) {
            showNotificationNow(notificationManager, notificationId, notification);
        } else if(notifyExecutor != null) {
            synchronized(pendingNotifications) {
                pendingNotifications.put(notificationId, notification);
            }
            notifyExecutor.postDelayed(new Runnable() {
                public void run() {
                    DownloadNotificationService.flushPendingNotification(DownloadNotificationService.this, notificationManager, notificationId);
                }
            }, delay);
        }
    }
    
    /**
     * Releasing a slot holder frees its slot, stops its service's foreground state and tries to
     * hand the slot to another notification. If the service was already out of foreground,
     * notificationsEnabled is cleared, which ends promotion for the process and skips the handoff.
     * Ids holding no slot are only cancelled.
     */
    private void cancelNotificationNow(NotificationManager notificationManager, int notificationId) {
        boolean independentProcess;
        if(primaryNotificationId == notificationId || secondaryNotificationId == notificationId) {
            if(primaryNotificationId == notificationId) {
                primaryNotificationId = 0;
                independentProcess = false;
            } else {
                secondaryNotificationId = 0;
                independentProcess = true;
            }
            try {
                DownloadProxy downloadTask = DownloaderProvider.getInstance().getDownloadTask(notificationId);
                if (!downloadTask.isServiceForeground()) {
                    notificationsEnabled = false;
                    Logger.warn(TAG, StringDecoder.decode("", "") + notificationId + StringDecoder.decode("", "") + independentProcess);
                }
                Logger.info(TAG, StringDecoder.decode("", "") + notificationId + StringDecoder.decode("", "") + independentProcess);
                downloadTask.stopForeground(false, true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                notificationManager.cancel(notificationId);
            } catch (Throwable ignored) {
            }
            if (!notificationsEnabled) {
                return;
            }
            try {
                SparseArray<ActiveNotification> activeNotifications = NotificationHelper.getInstance().getActiveNotifications();
                ActiveNotification activeNotification = null;
                if (activeNotifications != null) {
                    // Walks from the highest id down and takes the first active notification that
                    // is not being cancelled, holds no slot and runs on the same process side as
                    // the freed slot.
                    for (int index = activeNotifications.size() - 1; index >= 0; index--) {
                        ActiveNotification candidate = activeNotifications.valueAt(index);
                        if (candidate != null) {
                            int candidateId = candidate.getId();
                            if (!(candidateId == notificationId || candidateId == primaryNotificationId || candidateId == secondaryNotificationId || !candidate.isActive())) {
                                boolean candidateIndependentProcess;
                                if (DownloaderProvider.getInstance().getDownloadProcessType(candidate.getId()) == 1 && !DownloadUtils.isDownloaderProcess()) {
                                    candidateIndependentProcess = true;
                                } else {
                                    candidateIndependentProcess = false;
                                }
                                if (candidateIndependentProcess == independentProcess) {
                                    activeNotification = candidate;
                                    break;
                                }
                            }
                        }
                    }
                }
                // The chosen notification is cancelled and rebuilt through its own
                // updateNotification, with a flag that is true when its download status is 1.
                if (activeNotification != null) {
                    int activeId = activeNotification.getId();
                    try {
                        notificationManager.cancel(activeId);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    boolean isDownloading = Downloader.getInstance(this).getStatus(activeId) == 1;
                    Logger.info(TAG, StringDecoder.decode("", "") + activeId);
                    activeNotification.updateNotification(null, isDownloading);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            try {
                notificationManager.cancel(notificationId);
            } catch (Throwable ignored) {
            }
        }
    }
    
    /**
     * Takes and removes the parked notification under the lock, so a later queueNotification for
     * this id schedules a fresh flush; with no entry nothing is shown.
     */
    private void flushPendingNotification(NotificationManager notificationManager, int notificationId) {
        Notification notification;
        synchronized(pendingNotifications) {
            notification = pendingNotifications.get(notificationId);
            pendingNotifications.remove(notificationId);
        }
        if(notification != null) {
            showNotificationNow(notificationManager, notificationId, notification);
        }
    }
    
    /**
     * Decides only whether a notification may claim a foreground slot; showNotificationNow posts
     * it either way.
     */
    private boolean shouldPostNotification(int notificationId, Notification notification) {
        if(!notificationsEnabled) {
            return false;
        }
        // An id already holding a slot needs no new promotion.
        if(primaryNotificationId == notificationId || secondaryNotificationId == notificationId) {
            return false;
        }
        // When neither slot is 0 none is free; a slot left at -1 counts as unavailable here too.
        if(primaryNotificationId != 0 && secondaryNotificationId != 0) {
            return false;
        }
        // Flag 2 is Notification.FLAG_ONGOING_EVENT.
        if(onlyOngoingNotify && (notification.flags & 2) == 0) {
            return false;
        }
        // On API 26 and later a notification needs a channel, so one without a channel id is never
        // promoted.
        if(Build.VERSION.SDK_INT >= 26) {
            return !TextUtils.isEmpty(notification.getChannelId());
        } else {
            return true;
        }
    }
    
    /**
     * When true, non-progress statuses go through queueNotification and progress updates are
     * spaced against nextNotifyTime.
     */
    public static boolean isProgressNotifyEnabled() {
        return progressNotifyEnabled;
    }
    
    public static long getNotifyIntervalMs() {
        return notifyIntervalMs;
    }
}
