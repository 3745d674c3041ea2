/*
 * A single callback that receives a task's DownloadInfo once the layer has it.
 */
package com.ss.android.download.api.download;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Handed the download info of a task once it is known.
 */
public interface DownloadInfoListener {
    void onDownloadInfo(DownloadInfo info);
}
