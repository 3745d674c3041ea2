/*
 * Frees space for a download in three passes: the host's cache cleaner if one is set, then expired
 * temp files, then expired finished files through CacheCleaner. It then checks the free bytes of
 * the data partition against what the download needs.
 */
package com.ss.android.downloadlib.callback;

import com.ss.android.download.api.config.CacheCleanHandler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache2.CacheCleaner;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.depend.DiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.SpaceCallback;

/**
 * Frees space for a download that shows no prompt: the host's caches and the layer's expired files go, and the
 * download goes on when enough is free.
 */
public class PromptCallback implements DiskSpaceHandler {
    @Override
    public boolean cleanSpace(long neededBytes, long totalBytes, SpaceCallback callback) {
        CacheCleanHandler cleaner = DownloadSdkConfig.getDownloadEventHandler();
        if (cleaner != null) {
            cleaner.cleanCache();
        }
        CacheCleaner.cleanExpiredTempFiles();
        CacheCleaner.cleanExpiredSuccessFiles();
        // A failed read returns the fallback 0, so an unreadable partition counts as full. In that
        // case the method returns false without calling back, and totalBytes is never used.
        if (DownloadUtils.getAvailableSpace(0L) < neededBytes) {
            return false;
        }
        // The callback runs on the calling thread before true is returned.
        callback.onSpaceReleased();
        return true;
    }
}
