/*
 * canHandle selects the tasks a handler takes; handle does the work and reports failure by
 * throwing BaseException.
 */
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Works on a finished download's file before it counts as done. */
public interface DownloadCompleteHandler {
    boolean canHandle(DownloadInfo info);

    void handle(DownloadInfo info) throws BaseException;
}
