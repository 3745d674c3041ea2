/*
 * Bridges a task's status callbacks to its ActiveNotification. On the first usable status it
 * registers the notification with NotificationHelper. After that, every status pushes the latest
 * DownloadInfo into the notification and asks it to refresh. The second constructor builds an
 * AppDownloadNotification from the task's id, title, paths and extra.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.ActiveNotification;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;

/** Keeps a task's notification in step with its statuses. */
public class DownloadNotificationListener implements IDownloadListener {
    private final ActiveNotification notification;
    /**
     * Becomes true on the first status that passes the null checks, so the notification is
     * registered with NotificationHelper only once.
     */
    private boolean added;

    public DownloadNotificationListener(ActiveNotification notification) {
        this.notification = notification;
    }

    public DownloadNotificationListener(Context context, int id, String title, String savePath, String name, String extra) {
        this(new AppDownloadNotification(context, id, title, savePath, name, extra));
    }

    @Override
    public void onStatus(DownloadInfo info, BaseException e, int status) {
        if (notification == null || info == null) {
            return;
        }
        boolean isNew = !added;
        if (isNew) {
            NotificationHelper.getInstance().addActiveNotification(notification);
            added = true;
        }
        notification.updateDownloadInfo(info);
        // isNew is true only on that first call, which tells the notification it was just added.
        notification.refreshStatus(status, e, false, isNew);
    }
}
