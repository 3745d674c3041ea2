/*
 * Converts TypeCountRecord, a lastShowTime long and two int counters typeOneCount and
 * typeTwoCount, to and from JSON. parseJson and toJson cast the model and forward to readFields
 * and writeFields. toJson fills the caller's object in place, or a new one when it is null, and
 * returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.record.TypeCountRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TypeCountRecordParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TypeCountRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TypeCountRecord) jsonModel, jSONObject);
    }

    private static void readFields(TypeCountRecord typeCountRecord, JSONObject jSONObject) {
        // With a null object the record is untouched. Otherwise each absent key resets its field
        // to 0.
        if (jSONObject != null) {
            typeCountRecord.lastShowTime = jSONObject.optLong(StringDecoder.decode("", ""));
            typeCountRecord.typeOneCount = jSONObject.optInt(StringDecoder.decode("", ""));
            typeCountRecord.typeTwoCount = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(TypeCountRecord typeCountRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when non-zero. For example, lastShowTime 5 with both counts
        // at 0 produces a one-key object, and reading it back restores both counts as 0.
        if (typeCountRecord.lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), typeCountRecord.lastShowTime);
        }
        if (typeCountRecord.typeOneCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), typeCountRecord.typeOneCount);
        }
        if (typeCountRecord.typeTwoCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), typeCountRecord.typeTwoCount);
        }
        return jSONObject;
    }
}
