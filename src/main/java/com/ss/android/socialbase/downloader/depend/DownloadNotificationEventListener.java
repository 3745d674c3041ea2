/*
 * interceptInstall returns true to stop an install, and byUser says whether a person started it;
 * getEventPackage names the package the events concern.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** A task's listener on the events of its notification and its package: clicks, deletions, installs. */
public interface DownloadNotificationEventListener {
    void onEvent(int type, DownloadInfo info, String packageName, String extra);

    boolean interceptInstall(boolean byUser);

    String getEventPackage();
}
