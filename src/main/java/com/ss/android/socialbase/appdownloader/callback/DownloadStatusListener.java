/*
 * Host-implemented interface covering an app download from start to install. It is asked whether
 * to intercept a download and whether to show notifications, and it is told of completion,
 * cancellation, status events and the package parsed from the file.
 */
package com.ss.android.socialbase.appdownloader.callback;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** The host's listener for the app downloads: status changes, parsed packages, installs and deletions. */
public interface DownloadStatusListener {
    void onDownloadComplete(Context context, String filePath);

    boolean shouldInterceptDownload(int downloadId, boolean byUser);

    void onDownloadCanceled(DownloadInfo info);

    void onDownloadEvent(int downloadId, int eventType, String savePath, int status, long downloadTime);

    void onPackageParsed(int downloadId, int eventType, String filePath, String packageName, String extraInfo);

    boolean shouldShowNotification();
}
