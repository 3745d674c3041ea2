/*
 * Static helpers that turn a download id or a prepared bundle into tracking events sent through
 * AdEventReporter. Id-based methods first build a DownloadBundle from DownloadDataCache. Only the
 * refer-tagged variant skips bundles that report themselves invalid. The code variants wrap an
 * integer code in a small JSON object sent as event extras.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.database.AdEventReporter;

import org.json.JSONObject;

import static util2.StringDecoder.decode;

class ComplianceEventSender {
    public static void sendEventWithRefer(String refer, long downloadId) {
        DownloadBundle adInfo = DownloadDataCache.getInstance().buildDownloadBundle(downloadId);
        // Only report when the cached bundle holds data for this id
        if (!adInfo.isInvalid()) {
            // The refer string is written into the bundle's event config, so it goes out as part
            // of the event sent on the next line.
            adInfo.eventConfig.setRefer(refer);
            AdEventReporter.getInstance().sendEvent(decode("", ""), adInfo);
        }
    }

    public static void sendEventWithExtras(String eventName, JSONObject jsonObject, long downloadId) {
        AdEventReporter.getInstance().sendEventWithExtra(eventName, jsonObject, DownloadDataCache.getInstance().buildDownloadBundle(downloadId));
    }

    public static void sendEventWithModel(String eventName, DownloadBundle adInfo) {
        AdEventReporter.getInstance().sendEvent(eventName, adInfo);
    }

    public static void sendEventById(String eventName, long downloadId) {
        // Passing null extras sends the plain named event with no added fields.
        sendEventWithExtras(eventName, null, downloadId);
    }

    public static void sendCodeEventWithModel(int code, DownloadBundle adInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The code is the only extra field; if putOpt fails, the event is still sent with an
            // empty object.
            jsonObject.putOpt(decode("", ""), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithExtra(decode("", ""), jsonObject, adInfo);
    }

    public static void sendCodeEventById(int code, long downloadId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(decode("", ""), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithExtra(
                decode("", ""), jsonObject, DownloadDataCache.getInstance().buildDownloadBundle(downloadId));
    }
}
