/*
 * Serialises and parses an AdProductInfo.SpikeInfo holding an end time and two stock counts.
 * Absent keys parse as 0, and toJson omits any field equal to 0, so its output parses back to the
 * same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SpikeInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdProductInfo.SpikeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdProductInfo.SpikeInfo) model, json);
    }

    private static void parseJson(AdProductInfo.SpikeInfo info, JSONObject json) {
        // A null source leaves existing fields unchanged.
        if(json == null) {
            return;
        }

        info.endTime = json.optLong(StringDecoder.decode("", ""));
        info.soldStock = json.optInt(StringDecoder.decode("", ""));
        // optInt also coerces a numeric string or a double, truncating it, so 12.9 becomes 12.
        info.originalStock = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdProductInfo.SpikeInfo info, JSONObject json) {
        // Keys are added to the supplied object when there is one, and that same instance is
        // returned.
        if(json == null) {
            json = new JSONObject();
        }

        if(info.endTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.endTime);
        }

        if(info.soldStock != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.soldStock);
        }

        if(info.originalStock != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.originalStock);
        }

        return json;
    }
}
