package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Finds the process a download runs in and its service; this build runs every download in the main one. */
public final class DownloaderProvider {
    private static final DownloaderProvider INSTANCE = new DownloaderProvider();

    private final DownloadTask2 mainProcessTask = new DownloadTask2() {
        @Override
        public boolean isServiceAlive() {
            return DownloadExecutors.createServiceApi().isStarted();
        }

        @Override
        public boolean isServiceForeground() {
            return DownloadExecutors.createServiceApi().isForeground();
        }

        @Override
        public void startForeground(int id, Notification notification) {
            DownloadExecutors.createServiceApi().startForeground2(id, notification);
        }

        @Override
        public void stopForeground(boolean removeNotification, boolean fromNotification) {
            DownloadExecutors.createServiceApi().stopForeground2(removeNotification);
        }
    };

    public static DownloaderProvider getInstance() {
        return INSTANCE;
    }

    /** 0 for the main process; the independent process (1) is not declared. */
    public int getDownloadProcessType(int id) {
        return 0;
    }

    public DownloadTask2 getDownloadTask(int id) {
        return mainProcessTask;
    }

    public int getDownloadStatus(int id) {
        DownloadInfo info = DownloadExecutors.getDownloadCache().getDownloadInfo(id);
        return info == null ? 0 : info.getStatus();
    }

    public boolean isTaskRunning(int id) {
        return DownloadExecutors.getTaskManager().isDownloading(id);
    }

    public boolean canResume(int id) {
        DownloadInfo info = DownloadExecutors.getDownloadCache().getDownloadInfo(id);
        return info != null && info.isCanResumeFromBreakPointStatus();
    }

    public com.ss.android.socialbase.downloader.depend.DownloadRecordHolder getRecordHolder(int id) {
        return Downloader.getInstance(DownloadExecutors.getAppContext()).getRecordHolder(id);
    }

    public com.ss.android.socialbase.downloader.depend.IDownloadListener getDownloadListener(int id) {
        return Downloader.getInstance(DownloadExecutors.getAppContext()).getDownloadListener(id);
    }
}
