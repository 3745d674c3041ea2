/*
 * Holds a flat ad record of ids, timestamps and text fields, and converts it to and from a
 * JSONObject using decoded key strings. toJson and fromJson must use the same key for each field,
 * because fromJson reads every field back by key and falls back to a default when a key is
 * missing.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.downloadlib.hook.DownloadUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class AdRecord {
    public long adId;
    public long createTime;
    public long modelId;
    public String eventTag;
    public String extra;
    public String appName;
    public String value;
    /**
     * Volatile so that a write on one thread is seen by readers on another; neither constructor
     * sets it, so it starts at 0.
     */
    public volatile long updateTime;

    public AdRecord(){};

    /**
     * The packageName argument is stored in the value field.
     */
    public AdRecord(long adId, long createTime,long modelId, String eventTag, String extra, String appName, String packageName){
        this.adId = adId;
        this.createTime = createTime;
        this.modelId = modelId;
        this.eventTag = eventTag;
        this.extra = extra;
        this.appName = appName;
        this.value = packageName;
    }

    /**
     * A JSONException stops the remaining puts, and the partly filled object is still returned
     * rather than null.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""),adId);
            jsonObject.put(StringDecoder.decode("", ""),createTime);
            jsonObject.put(StringDecoder.decode("", ""),modelId);
            jsonObject.put(StringDecoder.decode("", ""),eventTag);
            jsonObject.put(StringDecoder.decode("", ""),extra);
            jsonObject.put(StringDecoder.decode("", ""),appName);
            jsonObject.put(StringDecoder.decode("", ""),value);
            jsonObject.put(StringDecoder.decode("", ""),updateTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns null for null input or when reading throws. String fields missing from the JSON
     * become empty strings through optString rather than null.
     */
    public static AdRecord fromJson(JSONObject jsonObject){
        if(jsonObject == null)
            return null;
        AdRecord adRecord = new AdRecord();
        try {
            adRecord.adId = DownloadUtils.optLong(jsonObject,StringDecoder.decode("", ""));
            adRecord.createTime = DownloadUtils.optLong(jsonObject,StringDecoder.decode("", ""));
            adRecord.modelId = DownloadUtils.optLong(jsonObject,StringDecoder.decode("", ""));
            adRecord.eventTag = jsonObject.optString(StringDecoder.decode("", ""));
            adRecord.extra = jsonObject.optString(StringDecoder.decode("", ""));
            adRecord.appName = jsonObject.optString(StringDecoder.decode("", ""));
            adRecord.value = jsonObject.optString(StringDecoder.decode("", ""));
            adRecord.updateTime = DownloadUtils.optLong(jsonObject,StringDecoder.decode("", ""));
            return adRecord;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
