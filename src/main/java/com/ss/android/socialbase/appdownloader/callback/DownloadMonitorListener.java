package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told when an app download is resumed, by itself or by the user. */
public interface DownloadMonitorListener {
    void onStatusChanged(DownloadInfo downloadInfo, boolean isAuto);
}
