/*
 * Single-method callback that receives a download's info, any error and the new status code on
 * each change.
 */
package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told each status an app download reaches. */
public interface DownloadStatusCallback {
    void onDownloadStatusChanged(DownloadInfo info, BaseException e, int status);
}
