/*
 * Tracks the notification state of one download. updateDownloadInfo copies the title, status and
 * byte counts from a DownloadInfo, while refreshStatus changes the status alone. update marks an
 * update as pending and asks the subclass to build the notification. The subclass then calls
 * updateNotification(Notification), which stores it, stamps notifyTime, clears the pending flag
 * and sends it through NotificationHelper with the id and current status.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The notification of one download: its progress and status, and the last notification built for it, which the
 * subclass makes in {@link #showNotification} and hands to {@link #updateNotification(Notification)}.
 */
public abstract class ActiveNotification {
    private final int id;
    private String title;
    private int status;
    private long curBytes;
    private long totalBytes;
    private long notifyTime;
    /**
     * Set by update and cleared by updateNotification(Notification) or cancelPendingUpdate;
     * volatile so other threads see the change.
     */
    private volatile boolean pendingUpdate;
    /**
     * Null until the first notification is stored; both isActive and updateNotification(e,
     * downloading) test for that.
     */
    public Notification notification;

    public ActiveNotification(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public void setCurBytes(long curBytes) {
        this.curBytes = curBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getNotifyTime() {
        return notifyTime;
    }

    /** Shown and still downloading. */
    public boolean isActive() {
        return notification != null && DownloadStatus.isDownloading(status);
    }

    public void cancelPendingUpdate() {
        pendingUpdate = false;
    }

    public void updateDownloadInfo(DownloadInfo info) {
        // A null info changes nothing.
        if (info == null) {
            return;
        }
        title = info.getTitle();
        status = info.getStatus();
        curBytes = info.getCurBytes();
        totalBytes = info.getTotalBytes();
    }

    public void updateInfo(DownloadInfo info) {
        updateDownloadInfo(info);
    }

    public void refreshStatus(int status, BaseException e, boolean force, boolean isNew) {
        // The status is set before update so that showNotification builds from it.
        this.status = status;
        update(e, isNew);
    }

    public void update(int status, BaseException e, boolean force, boolean isNew) {
        refreshStatus(status, e, force, isNew);
    }

    public void update(BaseException e, boolean isNew) {
        pendingUpdate = true;
        showNotification(e, isNew);
    }

    /** Builds the notification for the current state and passes it to {@link #updateNotification(Notification)}. */
    public abstract void showNotification(BaseException e, boolean isNew);

    public void updateNotification(Notification notification) {
        // A null notification is ignored: the earlier one, notifyTime and the pending flag all
        // stay as they were.
        if (notification == null) {
            return;
        }
        this.notification = notification;
        this.notifyTime = System.currentTimeMillis();
        pendingUpdate = false;
        NotificationHelper.getInstance().sendNotificationIntent(id, status, notification);
    }

    /** Shows the notification again, built anew when there is none yet. */
    public void updateNotification(BaseException e, boolean downloading) {
        if (notification == null) {
            // With no notification yet, isNew is the opposite of downloading; otherwise the stored
            // notification is sent again with the current status, without being rebuilt.
            showNotification(e, !downloading);
        } else {
            updateNotification(notification);
        }
    }
}
