/*
 * When an app setting enables it, deletes a download's file and its stored record. It then, on the
 * main thread, shows a toast and tells the ad task handler registered for the download's url to
 * return to idle. One lazily built instance serves all callers.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

import util2.StringDecoder;

public class DownloadCleaner {
    private volatile static DownloadCleaner sInstance;
    private Handler handler = null;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock lets only one thread create it.
     */
    public static DownloadCleaner getInstance() {
        if (sInstance == null) {
            synchronized (DownloadCleaner.class) {
                if (sInstance == null) {
                    sInstance = new DownloadCleaner();
                }
            }
        }
        return sInstance;
    }

    public void cleanDownload(Context context, DownloadInfo downloadInfo) {
        if (!isEnabled()) {
            return;
        }
        if (downloadInfo == null) {
            return;
        }
        try {
            // The file is the save directory joined with the file name; a failure here is printed
            // and does not stop the record from being cleared below.
            File downloadFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            if (downloadFile.isFile() && downloadFile.exists()) {
                downloadFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (handler == null) {
            // Bound to the main looper so the posted toast and handler update run on the UI thread
            // whatever thread called cleanDownload.
            handler = new Handler(Looper.getMainLooper());
        }
        final int id = downloadInfo.getId();
        final String url = downloadInfo.getUrl();
        Downloader.getInstance(context).clearDownloadData(id);
        handler.post(new Runnable() {
            @Override
            public void run() {
                String content = StringDecoder.decode("", "");
                DownloadSdkConfig.getDefaultDownloader().showToast(3, DownloadSdkConfig.getContext(), null, content, null, 0);
                DownloadTaskHandler handler = AdDownloadManager.getInstance().getTaskHandler(url);
                if (handler != null) {
                    handler.notifyIdle();
                }
            }
        });
    }

    public boolean isEnabled() {
        return DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 0) == 1;
    }
}
