/*
 * Blocks a download request that arrives within a configured window after the page was shown, and
 * reports an event instead of continuing. Returning true ends the calling chain without calling
 * the ResultCallback here, so the request goes no further from this handler.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 距 getPageShowTime() 未超过配置的时间窗口时，上报事件并直接拦截
 */
public class RecentTimeHandler implements PromptStrategy {

    @Override
    public boolean handle(AdDownloadInfo info, int id, ResultCallback callback) {
        if (info == null) {
            return false;
        }
        if (!isEnabled(info.getPosition())) {
            return false;
        }
        long pageShowTime = info.getPageShowTime();
        // The window is compared directly with the millisecond difference. With the default of
        // 300, a request 200 ms after the page show is blocked and one 400 ms after passes. A page
        // show time of 0 makes the difference very large, so the request passes unless the window
        // is larger still.
        if (System.currentTimeMillis() - pageShowTime > getTimeWindowMs(info.getPosition())) {
            return false;
        }
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, info);
        return true;
    }

    private long getTimeWindowMs(int position) {
        return DownloadSetting.get(position).getInt(StringDecoder.decode("", ""), 300);
    }

    private boolean isEnabled(int position) {
        // Disabled unless the per-position setting equals 1.
        return DownloadSetting.get(position).getInt(StringDecoder.decode("", ""), 0) == 1;
    }
}
