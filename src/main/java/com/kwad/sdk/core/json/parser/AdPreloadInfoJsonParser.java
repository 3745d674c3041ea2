/*
 * Reads and writes the four fields of an AdInfo.AdPreloadInfo (a preload id, a type, tips text and
 * a validity period) against a JSONObject. The JsonParser methods cast and delegate, and
 * writeFields leaves out the id and type when they hold the defaults that readFields gives for a
 * missing key.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdPreloadInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.AdPreloadInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.AdPreloadInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            adPreloadInfo.preloadId = jSONObject.optString(StringDecoder.decode("", ""));
            // When the key holds JSON null, optString returns the text "null"; this maps it to an
            // empty string so it matches a missing key, and it also empties a real string value
            // "null".
            if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
                adPreloadInfo.preloadId = "";
            }
            adPreloadInfo.preloadType = jSONObject.optInt(StringDecoder.decode("", ""));
            // Both fallbacks come from decoded strings, and the validity one is parsed with
            // Integer, so a non-numeric decoded string throws NumberFormatException.
            adPreloadInfo.preloadTips = jSONObject.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
            adPreloadInfo.validityPeriod = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        }
    }

    private static JSONObject writeFields(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty id is left out, and a later readFields turns the missing key back into
        // an empty string, so null reads back as "".
        if (!(adPreloadInfo.preloadId == null || adPreloadInfo.preloadId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPreloadInfo.preloadId);
        }
        if (adPreloadInfo.preloadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPreloadInfo.preloadType);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPreloadInfo.preloadTips);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPreloadInfo.validityPeriod);
        return jSONObject;
    }
}
