// Stand-in for the ad SDK's tracker of finished APK downloads (which hands them to the ad platform's tracking
// service): not the SDK. There is no tracking service here, so it sends nothing.
package com.ss.android.downloadlib.addownload.tracker;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadTracker {

    public static void track(DownloadInfo info, long adId, String logExtra, String packageName) {
    }
}
