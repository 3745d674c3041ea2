/*
 * Turns a reserve-WiFi status callback into an ad event: it finds the cached ad info for the
 * DownloadInfo, puts the status and flag into a JSON object, and sends it through AdEventReporter.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadEventReporter implements ReserveWifiStatusListener {

    @Override
    public void onReserveWifiStatus(DownloadInfo downloadInfo, int flag, int status) {
        AdDownloadInfo downloadInfo2 = DownloadDataCache.getInstance().findAdByInfo(downloadInfo);
        JSONObject reserveWifiJson = new JSONObject();
        try {
            // A failing put is only printed; the event is still sent with whatever fields were
            // added.
            reserveWifiJson.putOpt(StringDecoder.decode("", ""), status);
            reserveWifiJson.putOpt(StringDecoder.decode("", ""), flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), reserveWifiJson, downloadInfo2);
    }
}
