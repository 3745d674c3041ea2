// Stand-in for the ad SDK's tracker of finished APK downloads (which hands them to the ad platform's tracking
// service): not the SDK. It keeps the finished downloads that it is told of, by download id.
package com.ss.android.downloadlib.addownload.tracker;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTracker {
    private static final Map<Integer, String[]> TRACKED = new ConcurrentHashMap<>();

    public static void track(DownloadInfo info, long adId, String logExtra, String packageName) {
        if (info != null) {
            TRACKED.put(info.getId(), new String[]{String.valueOf(adId), logExtra, packageName});
        }
    }
}
