/*
 * status is one of the int codes listed in DownloadStatus, and e carries the error when there is
 * one.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** The host's callback told about each status a task reaches. */
public interface DownloadCallback {
    void onStatus(DownloadInfo info, BaseException e, int status);
}
