/*
 * One callback; the download's info arrives with two integer codes that the implementation
 * interprets.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told when a download that waits for Wi-Fi changes its reservation state. */
public interface ReserveWifiStatusListener {
    void onReserveWifiStatus(DownloadInfo info, int flag, int status);
}
