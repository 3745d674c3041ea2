package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.impls.BaseTaskManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;

import java.io.File;
import java.util.List;

/** The app's entry to the download engine. */
public class Downloader {
    private static volatile Downloader instance;
    private volatile File globalSaveDir;
    private volatile File globalSaveTempDir;
    private volatile ReserveWifiStatusListener reserveWifiStatusListener;
    private final android.util.SparseArray<IDownloadFileUriProvider> fileUriProviders = new android.util.SparseArray<>();

    private Downloader(Context context) {
        DownloadExecutors.setAppContext(context);
    }

    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader(context);
                }
            }
        }
        return instance;
    }

    public File getGlobalSaveDir() {
        return globalSaveDir;
    }

    public File getGlobalSaveTempDir() {
        return globalSaveTempDir;
    }

    public void setDefaultSavePath(String path) {
        globalSaveDir = path == null ? null : new File(path);
    }

    public void setDefaultSaveTempPath(String path) {
        globalSaveTempDir = path == null ? null : new File(path);
    }

    public DownloadInfo getDownloadInfo(int id) {
        DownloadCache cache = DownloadExecutors.getDownloadCache();
        return cache == null ? null : cache.getDownloadInfo(id);
    }

    public ReserveWifiStatusListener getReserveWifiStatusListener() {
        return reserveWifiStatusListener;
    }

    public void setReserveWifiStatusListener(ReserveWifiStatusListener listener) {
        reserveWifiStatusListener = listener;
    }

    /** Starts a task: its info is saved and a runner downloads it. */
    public void submit(DownloadTask task) {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        if (manager != null && task != null) {
            manager.submitTask(task);
        }
    }

    /** Downloads a stored task again, from where it stopped when its temp file is still there. */
    public void restart(int id) {
        DownloadInfo info = getDownloadInfo(id);
        if (info != null) {
            submit(new DownloadTask(info));
        }
    }

    public void pause(int id) {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        if (manager != null) {
            manager.pause(id);
        }
    }

    public void cancel(int id) {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /** Stops a task and drops it with its files, chunks and stored info. */
    public void clearDownloadData(int id) {
        DownloadInfo info = getDownloadInfo(id);
        cancel(id);
        if (info != null) {
            deleteFile(info.getTargetFilePath());
            deleteFile(info.getTempFilePath());
        }
        DownloadCache cache = DownloadExecutors.getDownloadCache();
        if (cache != null) {
            cache.removeChunks(id);
            cache.removeDownloadInfo(id);
        }
    }

    private static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    public void resume(int id) {
        restart(id);
    }

    public int getStatus(int id) {
        DownloadInfo info = getDownloadInfo(id);
        return info == null ? 0 : info.getStatus();
    }

    public boolean isDownloading(int id) {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        return manager != null && manager.isDownloading(id);
    }

    /** Restarts the failed downloads of these MIME types. */
    public void restartAllFailedDownloadTasks(List<String> mimeTypes) {
        for (DownloadInfo info : DownloadExecutors.getDownloadCache().getAllDownloadInfo()) {
            if (info.getStatus() == -1 && (mimeTypes == null || mimeTypes.contains(info.getMimeType()))) {
                restart(info.getId());
            }
        }
    }

    /** Restarts the downloads of these MIME types that were paused until Wi-Fi. */
    public void restartAllPauseReserveOnWifiDownloadTasks(List<String> mimeTypes) {
        for (DownloadInfo info : DownloadExecutors.getDownloadCache().getAllDownloadInfo()) {
            if (info.hasPauseReservedOnWifi() && info.statusInPause()
                    && (mimeTypes == null || mimeTypes.contains(info.getMimeType()))) {
                info.stopPauseReserveOnWifi();
                restart(info.getId());
            }
        }
    }

    public void pauseAll() {
        BaseTaskManager manager = DownloadExecutors.getTaskManager();
        if (manager != null) {
            for (Integer id : manager.getTaskIds()) {
                manager.pause(id);
            }
        }
    }

    public IDownloadFileUriProvider getDownloadFileUriProvider(int id) {
        synchronized (fileUriProviders) {
            return fileUriProviders.get(id);
        }
    }

    public void setDownloadFileUriProvider(int id, IDownloadFileUriProvider provider) {
        synchronized (fileUriProviders) {
            fileUriProviders.put(id, provider);
        }
    }
}
