/*
 * Single-method callback that receives a download's info, any error and a status code when the
 * download finishes.
 */
package com.ss.android.socialbase.appdownloader.callback;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told how a download ended: its info, the error if any and the status. */
public interface DownloadResultCallback {
    void onResult(DownloadInfo info, BaseException exception, int status);
}
