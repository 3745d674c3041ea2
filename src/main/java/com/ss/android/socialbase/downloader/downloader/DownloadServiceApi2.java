package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.lang.ref.WeakReference;

/** What the download service hands its work to: starting itself, queueing tasks, foreground state, binding. */
public interface DownloadServiceApi2 {
    boolean isForeground();

    void startService();

    void setServiceRef(WeakReference<Service> ref);

    boolean isStarted();

    void enqueueTask(DownloadTask task);

    IBinder onBind(Intent intent);

    void startForeground2(int id, Notification notification);

    void stopForeground2(boolean removeNotification);

    void markStopped();

    void setLogLevel(int level);

    void onServiceDestroy();

    void onTaskCancel(DownloadTask task);

    void onStartCommand(Intent intent, int flags, int startId);

    void onServiceEvent(DownloadServiceApi serviceApi);
}
