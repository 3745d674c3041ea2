/*
 * The contract between the download service and the object that does its work. The service
 * forwards its lifecycle here (onBind, onStartCommand, onServiceDestroy), and callers use it to
 * change the foreground state, queue or run tasks, and set the log level.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.lang.ref.WeakReference;

/**
 * What the download service hands its work to: starting itself, queueing tasks, foreground state, binding.
 * S is the service it runs for.
 */
public interface DownloadServiceHandler<S extends Service> {
    boolean isForeground();

    void startService();

    /**
     * The reference is weak, so the handler does not keep a destroyed service alive.
     */
    void setServiceRef(WeakReference<S> ref);

    boolean isStarted();

    void enqueueTask(DownloadTask task);

    IBinder onBind(Intent intent);

    void startForeground(int id, Notification notification);

    void stopForeground(boolean removeNotification);

    void markStopped();

    void setLogLevel(int level);

    void onServiceDestroy();

    /** Runs the task in this process's engine. */
    void startTask(DownloadTask task);

    void onStartCommand(Intent intent, int flags, int startId);

    void onServiceEvent(DownloadServiceApi serviceApi);
}
