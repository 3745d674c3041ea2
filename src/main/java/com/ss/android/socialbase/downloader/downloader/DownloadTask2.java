package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;

/** The download service of a process, as its notifications see it. */
public interface DownloadTask2 {
    boolean isServiceAlive();

    boolean isServiceForeground();

    void startForeground(int id, Notification notification);

    void stopForeground(boolean removeNotification, boolean fromNotification);
}
