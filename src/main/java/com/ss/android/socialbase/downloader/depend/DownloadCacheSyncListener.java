/*
 * onSyncFinished receives the loaded infos; onSyncStart and onInitialized take no data.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/** Told how the download cache loads its stored downloads. */
public interface DownloadCacheSyncListener {
    void onSyncStart();

    void onSyncFinished(List<DownloadInfo> downloadInfos);

    void onInitialized();
}
