/*
 * Maps a CommercialMessageInfo's primaryValue and secondaryValue to and from a JSONObject whose
 * keys come from StringDecoder.decode. Both interface methods cast the model and delegate to
 * static helpers, so the parser keeps no state and one instance can serve every call. Parsing a
 * null object changes nothing; writing into a null object starts a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.message.CommercialMessageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class CommercialMessageInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseCommercialInfo((CommercialMessageInfo)jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildCommercialJson((CommercialMessageInfo)jsonModel, jSONObject);
    }

    private static void parseCommercialInfo(CommercialMessageInfo commercialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        commercialInfo.primaryValue = jSONObject.optString(StringDecoder.decode("", ""));
        // Example: a key holding JSON null gives optString "null", which is stored here as an
        // empty string, the same as for a missing key.
        if (JSONObject.NULL.toString().equals(commercialInfo.primaryValue)) {
            commercialInfo.primaryValue = "";
        }
        commercialInfo.secondaryValue = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.secondaryValue)) {
            commercialInfo.secondaryValue = "";
        }
    }

    private static JSONObject buildCommercialJson(CommercialMessageInfo commercialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only non-empty values are put, so for empty fields any existing keys in a passed-in
        // object stay untouched.
        if (commercialInfo.primaryValue != null && !commercialInfo.primaryValue.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialInfo.primaryValue);
        }
        if (commercialInfo.secondaryValue != null && !commercialInfo.secondaryValue.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialInfo.secondaryValue);
        }
        return jSONObject;
    }
}
