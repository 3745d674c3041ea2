/*
 * Converts a timestamp record's long timestamp and int index to and from JSON, omitting zero
 * values so that an absent key reads back as the same zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.record.local.model.TimestampInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TimestampInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TimestampInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TimestampInfo) jsonModel, jSONObject);
    }

    private static void readFields(TimestampInfo timestampInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // Both reads fall back to 0 for a missing or non-numeric entry; optInt truncates a
            // fractional number, so 3.7 becomes 3.
            timestampInfo.timestamp = jSONObject.optLong(StringDecoder.decode("", ""));
            timestampInfo.index = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(TimestampInfo timestampInfo, JSONObject jSONObject) {
        // A null argument gets a new object, so the method always has somewhere to write and
        // something to return.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero timestamps and indexes are left out of the output.
        if (timestampInfo.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), timestampInfo.timestamp);
        }
        if (timestampInfo.index != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), timestampInfo.index);
        }
        return jSONObject;
    }
}
