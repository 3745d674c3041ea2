/*
 * One method for each kind of notification click: downloading, success, and every other state.
 * Each receives the clicked task's info.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Handles a click on a task's notification first; true when it did. */
public interface DownloadRecordHolder {
    boolean onDownloadingNotificationClick(DownloadInfo info);

    boolean onSuccessNotificationClick(DownloadInfo info);

    boolean onOtherNotificationClick(DownloadInfo info);
}
