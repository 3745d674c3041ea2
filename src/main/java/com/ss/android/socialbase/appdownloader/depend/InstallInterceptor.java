/*
 * Because the callback is passed in, an implementer can finish later, for example after a dialog,
 * instead of answering at once.
 */
package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Runs before an install; the install goes on when the callback is told to continue. */
public interface InstallInterceptor {
    void intercept(DownloadInfo info, InstallInterceptCallback callback);
}
