/*
 * Keeps a process-wide registry of ActiveNotification objects keyed by download id and turns
 * notify and cancel requests into intents for DownloadNotificationService, which does the posting.
 * Callers register with addActiveNotification, send updates with sendNotificationIntent and cancel
 * through hideDownloadNotification, cancelIfNeeded or cancelNotification; the service reads the
 * registry to find a successor for a freed foreground slot. Id 0 means no notification throughout.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import util2.StringDecoder;

public class NotificationHelper {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile NotificationHelper instance;
    private SparseArray<ActiveNotification> activeNotifications;
    private final long minIntervalMs = 1000;
    private final Map<Integer, Long> lastNotifyTimes = new HashMap<>();
    private final Set<String> notifiedKeys = new HashSet<>();

    private NotificationHelper() {
        activeNotifications = new SparseArray<>();
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }
    
    /**
     * True only for finished downloads whose visibility is 1 or 3; cancelIfNeeded cancels exactly
     * in that case.
     */
    public static boolean shouldShowNotification(DownloadInfo downloadInfo) {
        if (downloadInfo.isDownloadOverStatus() && isVisibleStatus(downloadInfo.getNotificationVisibility())) {
            return true;
        }
        return false;
    }
    
    public static boolean isVisibleStatus(int visibility) {
        return visibility == 1 || visibility == 3;
    }
    
    /**
     * Removes under the array's lock and returns the removed entry, or null when id is 0 or not
     * registered.
     */
    public ActiveNotification removeActiveNotification(int id) {
        if (id == 0) {
            return null;
        }
        ActiveNotification activeNotification;
        synchronized (this.activeNotifications) {
            activeNotification = this.activeNotifications.get(id);
            if (activeNotification != null) {
                this.activeNotifications.remove(id);
                Logger.debug(StringDecoder.decode("", "") + id);
            }
        }
        return activeNotification;
    }
    
    /**
     * The entry is unregistered before the cancel intent is sent.
     */
    public void cancelNotification(int id) {
        removeActiveNotification(id);
        if (id != 0) {
            getInstance().sendCancelIntent(id);
        }
    }
    
    public ActiveNotification getActiveNotification(int id) {
        if (id == 0) {
            return null;
        }
        ActiveNotification activeNotification;
        synchronized (this.activeNotifications) {
            activeNotification = this.activeNotifications.get(id);
        }
        return activeNotification;
    }
    
    /**
     * Does nothing before the app context is set or for id 0; startService failures are printed
     * and swallowed.
     */
    public void sendCancelIntent(int id) {
        Context context = DownloadExecutors.getAppContext();
        if (context != null) {
            if (id != 0) {
                try {
                    Intent intent = new Intent(context, DownloadNotificationService.class);
                    intent.setAction(StringDecoder.decode("", ""));
                    intent.putExtra(StringDecoder.decode("", ""), id);
                    context.startService(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Returns the live array, not a copy; the lock only covers reading the field, so callers such
     * as the service iterate it without holding the lock.
     */
    public SparseArray<ActiveNotification> getActiveNotifications() {
        SparseArray<ActiveNotification> sparseArray;
        synchronized (this.activeNotifications) {
            sparseArray = this.activeNotifications;
        }
        return sparseArray;
    }
    
    /**
     * Only finished downloads are marked visibility 3 and written back; a database error is
     * printed and the in-memory change stays.
     */
    public void updateNotificationVisibility(DownloadInfo downloadInfo) {
        DownloadCache downloadCache = DownloadExecutors.getDownloadCache();
        if (downloadCache != null) {
            if (downloadInfo.isDownloadOverStatus()) {
                downloadInfo.setNotificationVisibility(3);
                try {
                    downloadCache.updateDownloadInfo(downloadInfo);
                } catch (SQLiteException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Setting visibility 3 first makes shouldShowNotification true for any finished download, so
     * cancelIfNeeded then cancels its notification; unknown ids are ignored.
     */
    public void hideDownloadNotification(int id) {
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadExecutors.getAppContext()).getDownloadInfo(id);
        if (downloadInfo == null) {
            return;
        }
        updateNotificationVisibility(downloadInfo);
        cancelIfNeeded(downloadInfo);
    }
    
    public void cancelIfNeeded(DownloadInfo downloadInfo) {
        if (shouldShowNotification(downloadInfo)) {
            cancelNotification(downloadInfo.getId());
        }
    }
    
    /**
     * Sends one notify intent carrying status, id and notification; requests with id 0, a null
     * notification or no app context are dropped.
     */
    public void sendNotificationIntent(int id, int status, Notification notification) {
        Context context = DownloadExecutors.getAppContext();
        if (context != null) {
            if (id != 0) {
                if (notification != null) {
                    if (status == 4) {
                        // Progress updates for the same id are throttled to one per second.
                        synchronized (this.lastNotifyTimes) {
                            Long lastTime = this.lastNotifyTimes.get(Integer.valueOf(id));
                            long currentTimeMillis = System.currentTimeMillis();
                            // Math.abs also lets a clock moved back by a second or more open a new
                            // window; with the last send at 10000, a call at 10600 is dropped and
                            // one at 11000 is sent and recorded.
                            if (lastTime == null || Math.abs(currentTimeMillis - lastTime.longValue()) >= 1000) {
                                this.lastNotifyTimes.put(Integer.valueOf(id), Long.valueOf(currentTimeMillis));
                            } else {
                                return;
                            }
                        }
                    }
                    try {
                        Intent intent = new Intent(context, DownloadNotificationService.class);
                        intent.setAction(StringDecoder.decode("", ""));
                        intent.putExtra(StringDecoder.decode("", ""), status);
                        intent.putExtra(StringDecoder.decode("", ""), id);
                        intent.putExtra(StringDecoder.decode("", ""), notification);
                        context.startService(intent);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    
    /**
     * Registration replaces any earlier entry with the same id; null is ignored.
     */
    public void addActiveNotification(ActiveNotification activeNotification) {
        if (activeNotification != null) {
            synchronized (this.activeNotifications) {
                this.activeNotifications.put(activeNotification.getId(), activeNotification);
            }
        }
    }
}
