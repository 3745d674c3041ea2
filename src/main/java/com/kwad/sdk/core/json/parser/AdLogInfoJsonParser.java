/*
 * Copies the fields of an AdLogInfo between the model and a JSONObject in both directions. The two
 * JsonParser methods cast the JsonModel and hand off to private static helpers: readFields fills
 * the model from the object, and writeFields fills a given or new object from the model. Both
 * helpers take every key from StringDecoder.decode, so a round trip needs them to produce matching
 * keys.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdLogInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdLogInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdLogInfo adLogInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            adLogInfo.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
            // The fallback is parsed from a decoded string before optInt runs, so a non-numeric
            // string throws NumberFormatException even when the key is present.
            adLogInfo.type = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            adLogInfo.time = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
            adLogInfo.count = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        }
    }

    private static JSONObject writeFields(AdLogInfo adLogInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // False is left out because optBoolean with no fallback reads a missing key back as false.
        if (adLogInfo.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLogInfo.enabled);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLogInfo.type);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLogInfo.time);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adLogInfo.count);
        return jSONObject;
    }
}
