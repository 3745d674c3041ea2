/*
 * Installed through DownloadExecutors.setBatchScheduler; getBatchScheduler returns null until
 * then. getPermissionList returns a list of strings.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/** The host's scheduler of downloads to resume later (e.g. when Wi-Fi comes back), with the reason's code. */
public interface DownloadBatchScheduler {
    void schedule(List<DownloadInfo> infos, int reason);

    List<String> getPermissionList();
}
