/*
 * Sends an ad event when a measured duration for a download exceeds a threshold set for that
 * download, but only if a setting for that download turns the check on.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class DurationReporter {

    private DurationReporter(){};
    private static volatile DurationReporter instance;
    /**
     * Creates the single instance lazily, using double-checked locking on a volatile field.
     */
    public static DurationReporter getInstance(){
        if(instance == null){
            synchronized (InstalledAppCache.class){
                if(instance == null){
                    instance = new DurationReporter();
                }
            }
        }
        return instance;
    }

    /**
     * A beginTime of 0 or less means no start was recorded, and nothing is sent. With the default
     * threshold of 500, begin 1000 and end 1700 give 700 and an event is sent; end 1400 gives 400
     * and nothing is sent. The enabling setting defaults to 0, which turns reporting off for the
     * download.
     */
    public void reportDuration(int beginTime,int endTime, AdDownloadInfo downloadInfo2){
        if(downloadInfo2 == null)
            return;
        DownloadSetting setting = DownloadSetting.get(downloadInfo2.getPosition());
        if(setting.getInt(StringDecoder.decode("", ""),0) == 0){
            return;
        }
        int duration = endTime - beginTime;
        if( beginTime>0 && duration > setting.getInt(StringDecoder.decode("", ""),500)){
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.put(StringDecoder.decode("", ""),duration);
                extraJson.put(StringDecoder.decode("", ""),endTime);
                extraJson.put(StringDecoder.decode("", ""),1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""),extraJson,downloadInfo2);
        }
    }
}
