/*
 * Packs four values into a new JSONObject and returns its string form. The second value is added
 * only when it is non-empty, and a JSONException keeps only the values put before it.
 */
package com.ss.android.downloadlib.hook;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 向json 封装数据
 */
public class JsonUtils {

    /**
     *  拼接json字符串
     */
    public static String buildJson(String extraEventJsonString, String eventJson, boolean isPackageMatch,String url){
        JSONObject extraEventJson = new JSONObject();
        try{
            extraEventJson.put(StringDecoder.decode("", ""),extraEventJsonString);
            // An empty or null eventJson leaves its key out entirely instead of storing an empty
            // value.
            if (!TextUtils.isEmpty(eventJson)){
                extraEventJson.put(StringDecoder.decode("", ""), eventJson);
            }
            extraEventJson.put(StringDecoder.decode("", ""),isPackageMatch);
            extraEventJson.put(StringDecoder.decode("", ""),url);
        } catch (JSONException e){
            e.printStackTrace();
        }
        return extraEventJson.toString();
    }
}
