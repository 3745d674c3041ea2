/*
 * Relays download-engine events to the ad event reporter. Both callbacks look up the DownloadInfo
 * for the id and then the ad record cached for it, and drop the event silently if either is
 * missing. onEvent passes the extra JSON on unchanged. For one particular tag, onMonitorEvent
 * first adds download details and the ad id to the JSON and then sends it.
 */
package com.ss.android.downloadlib.callback;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadEventManager;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.DownloadEventSender;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 下载事件上报
 */
public class DownloadEventListener implements DownloadEventSender {

    @Override
    public void onEvent(int downloadId, String eventTag, JSONObject extJson) {
        Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        DownloadInfo downloadInfo = downloader.getDownloadInfo(downloadId);
        // Events for ids the engine does not know are never reported.
        if (downloadInfo == null) {
            return;
        }

        AdDownloadInfo downloadInfo2 = DownloadDataCache.getInstance().findAdByInfo(downloadInfo);
        // Only downloads that map to a cached ad record are reported; all others are ignored.
        if (downloadInfo2 == null) {
            return;
        }

        AdEventReporter.getInstance()
                .sendEventWithExtra(eventTag, extJson, downloadInfo2);
    }

    @Override
    public void onMonitorEvent(int downloadId, String eventTag, JSONObject json) {
        Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        DownloadInfo downloadInfo = downloader.getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }

        AdDownloadInfo downloadInfo2 = DownloadDataCache.getInstance().findAdByInfo(downloadInfo);
        if (downloadInfo2 == null) {
            return;
        }

        // Calling equals on the decoded constant keeps a null eventTag from throwing.
        if (StringDecoder.decode("", "").equals(eventTag)) {
            json = DownloadUtils.copyJson(json);
            // Download details are written in before the ad id, and the object returned by
            // copyJson is the one that gets sent below.
            DownloadEventManager.fillDownloadInfo(json, downloadInfo);
            DownloadUtils.putSafe(
                    json,
                    StringDecoder.decode("", ""),
                    downloadInfo2.getAdId()
            );
        }

        // For every other tag, the JSON the caller passed arrives here untouched.
        AdEventReporter.getInstance()
                .sendEventWithJson(eventTag, json, downloadInfo2);
    }
}
