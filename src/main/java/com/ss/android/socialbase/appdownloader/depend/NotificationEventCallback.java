/*
 * Host hooks grouped around a download's notification. Status and package events carry the package
 * name, handleEvent gets a context to act in, shouldHandle learns whether the user triggered it,
 * and getPayload supplies a string.
 */
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** The host's callback on a download's notification events. */
public interface NotificationEventCallback {
    void onStatusEvent(int type, String packageName, int status, long downloadTime);

    void onPackageEvent(int type, String packageName, String installedPackage, String extra);

    void handleEvent(Context context, String packageName);

    void onDownloadInfo(DownloadInfo info);

    boolean shouldHandle(boolean byUser);

    String getPayload();
}
