/*
 * Maps an activity config item's start and end counts to and from a JSON object. parseJson and
 * toJson cast the generic model and hand it to private static helpers that use decoded strings as
 * keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.ActivityConfigHolder;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ActivityConfigItemParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if a model of any other type is passed.
        readFields((ActivityConfigHolder.ActivityConfigItem) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ActivityConfigHolder.ActivityConfigItem) jsonModel, jSONObject);
    }

    private static void readFields(ActivityConfigHolder.ActivityConfigItem activityConfigItem, JSONObject jSONObject) {
        // A null object leaves both fields untouched.
        if (jSONObject != null) {
            // A missing or non-numeric entry falls back to a default parsed from a decoded string;
            // Integer's String constructor throws NumberFormatException if that string is not a
            // decimal integer.
            activityConfigItem.startCount = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            activityConfigItem.endCount = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        }
    }

    private static JSONObject writeFields(ActivityConfigHolder.ActivityConfigItem activityConfigItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both counts are written unconditionally, so a zero survives a round trip instead of
        // reading back as the fallback.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), activityConfigItem.startCount);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), activityConfigItem.endCount);
        return jSONObject;
    }
}
