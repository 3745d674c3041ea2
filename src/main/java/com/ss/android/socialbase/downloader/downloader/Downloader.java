package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

/** The app's entry to the download engine. */
public class Downloader {
    private static volatile Downloader instance;
    private volatile File globalSaveDir;
    private volatile File globalSaveTempDir;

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
}
