/*
 * Single monitoring hook: code carries the parse outcome as a number, with the exception when one
 * occurred.
 */
package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told how the parse of a downloaded APK went before its install. */
public interface InstallMonitor {
    void monitorApkParse(DownloadInfo info, BaseException e, int code);
}
