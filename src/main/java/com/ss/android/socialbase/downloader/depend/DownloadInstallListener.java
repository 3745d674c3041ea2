/*
 * filePath is the APK whose install starts, given with its task's info.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told when the install of a downloaded APK starts. */
public interface DownloadInstallListener {
    void onDownloadInstallStart(DownloadInfo info, String filePath);
}
