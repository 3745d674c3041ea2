/*
 * Receives a batch of download infos, and for each download whether resuming it succeeded;
 * DownloadMonitorListener gives both methods defaults.
 */
package com.ss.android.socialbase.appdownloader.depend;

/** Held for the host by the app download manager; told of the downloads resumed on Wi-Fi. */
public interface AppDownloadHandler {
    void reportInfos(java.util.List<com.ss.android.socialbase.downloader.model.DownloadInfo> infos);

    void reportResume(com.ss.android.socialbase.downloader.model.DownloadInfo info, boolean success);
}
