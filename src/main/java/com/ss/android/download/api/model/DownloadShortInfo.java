/*
 * A mutable snapshot of a task that updateFromNewDownloadInfo overwrites, field by field, from a
 * DownloadInfo.
 */
package com.ss.android.download.api.model;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A short view of a download's state: its id, status and bytes.
 */
public class DownloadShortInfo {
    public long id;
    public int status;
    public long currentBytes;
    public long totalBytes;

    public void updateFromNewDownloadInfo(DownloadInfo info) {
        // A null info leaves the previous values in place rather than clearing them.
        if (info == null) {
            return;
        }
        id = info.getId();
        status = info.getStatus();
        currentBytes = info.getCurBytes();
        totalBytes = info.getTotalBytes();
    }
}
