/*
 * Reads and writes an activity info's two integer type ids through a JSON object, leaving zero ids
 * out of the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ActivityInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((ActivityInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ActivityInfo) jsonModel, jSONObject);
    }

    private static void readFields(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optInt yields 0 for a missing or non-numeric entry, which matches the zero that
            // writeFields omits.
            activityInfo.actTypeId = jSONObject.optInt(StringDecoder.decode("", ""));
            activityInfo.sceneTypeId = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target gets a fresh object, so toJson always returns non-null; a caller's
            // object is filled in place.
            jSONObject = new JSONObject();
        }
        // Zero is skipped because reading an absent key gives 0 again, so a round trip keeps the
        // value while the output stays smaller.
        if (activityInfo.actTypeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), activityInfo.sceneTypeId);
        }
        return jSONObject;
    }
}
