/*
 * Maps a ThreadIntervalConfig's interval type, count and interval to and from JSON under decoded
 * keys. parseJson and toJson cast the model and delegate to static helpers. Output holds only
 * non-zero fields, and input fills absent fields with 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadIntervalConfig;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ThreadIntervalConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ThreadIntervalConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((ThreadIntervalConfig) model, json);
    }

    private static void parseFields(ThreadIntervalConfig threadIntervalConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        threadIntervalConfig.intervalType = json.optInt(StringDecoder.decode("", ""));
        threadIntervalConfig.count = json.optInt(StringDecoder.decode("", ""));
        // interval is read as a long and the other two fields as ints. A null json leaves all
        // three untouched.
        threadIntervalConfig.interval = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonFields(ThreadIntervalConfig threadIntervalConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Example: intervalType 1, count 0 and interval 500 write two keys. Parsing that object
        // restores count as 0 through optInt's default.
        int intervalType = threadIntervalConfig.intervalType;
        if (intervalType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), intervalType);
        }
        int count = threadIntervalConfig.count;
        if (count != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), count);
        }
        long interval = threadIntervalConfig.interval;
        if (interval != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), interval);
        }
        return json;
    }
}
