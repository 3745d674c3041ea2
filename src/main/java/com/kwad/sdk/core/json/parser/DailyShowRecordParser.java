/*
 * Stores a DailyShowRecord's lastShowTime and showCount as JSON numbers and reads them back. Both
 * interface methods cast the model and delegate to static helpers. A null object is ignored when
 * reading and replaced by a new one when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.daily.DailyShowRecord;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class DailyShowRecordParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((DailyShowRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((DailyShowRecord) jsonModel, jSONObject);
    }

    private static void readFields(DailyShowRecord dailyShowRecord, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optLong and optInt give 0 for a missing or non-numeric value, so an absent key
            // resets the field to 0.
            dailyShowRecord.lastShowTime = jSONObject.optLong(StringDecoder.decode("", ""));
            dailyShowRecord.showCount = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(DailyShowRecord dailyShowRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are skipped; they read back as 0, so the output stays small without losing
        // data.
        if (dailyShowRecord.lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), dailyShowRecord.lastShowTime);
        }
        if (dailyShowRecord.showCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), dailyShowRecord.showCount);
        }
        return jSONObject;
    }
}
