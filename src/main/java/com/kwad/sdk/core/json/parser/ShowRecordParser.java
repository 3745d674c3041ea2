/*
 * Stores a ShowRecord's lastShowTime long and showCount int as JSON. parseJson and toJson cast the
 * model and forward to readFields and writeFields, and toJson fills the caller's object in place.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.record.ShowRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ShowRecordParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((ShowRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ShowRecord) jsonModel, jSONObject);
    }

    private static void readFields(ShowRecord showRecord, JSONObject jSONObject) {
        // A null object leaves both fields as they were. Otherwise a missing key sets its field to
        // 0 through optLong or optInt.
        if (jSONObject != null) {
            showRecord.lastShowTime = jSONObject.optLong(StringDecoder.decode("", ""));
            showRecord.showCount = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(ShowRecord showRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are skipped, which matches the 0 that optLong and optInt return for an
        // absent key; for example, a showCount of 0 survives a round trip.
        if (showRecord.lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), showRecord.lastShowTime);
        }
        if (showRecord.showCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), showRecord.showCount);
        }
        return jSONObject;
    }
}
