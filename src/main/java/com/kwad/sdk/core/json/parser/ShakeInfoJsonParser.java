/*
 * Copies an AdMatrixInfo.ShakeInfo to and from JSON: two strings, an int acceleration, a boolean
 * clickDisabled and an int componentIndex. On write, empty strings, zeros and false are dropped.
 * The reader's defaults ("", 0, false) restore those same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class ShakeInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((AdMatrixInfo.ShakeInfo) model, json);
    }

    private static void readFromJson(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        shakeInfo.title = json.optString(StringDecoder.decode("", ""));
        // This maps the "null" text that optString yields for a JSON null back to "".
        if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
            shakeInfo.title = "";
        }
        shakeInfo.subtitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
            shakeInfo.subtitle = "";
        }
        shakeInfo.acceleration = json.optInt(StringDecoder.decode("", ""));
        // optBoolean gives false for a missing or non-boolean value.
        shakeInfo.clickDisabled = json.optBoolean(StringDecoder.decode("", ""));
        shakeInfo.componentIndex = json.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((AdMatrixInfo.ShakeInfo) model, json);
    }

    private static JSONObject writeToJson(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (shakeInfo.title != null && !shakeInfo.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), shakeInfo.title);
        }
        if (shakeInfo.subtitle != null && !shakeInfo.subtitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), shakeInfo.subtitle);
        }
        if (shakeInfo.acceleration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), shakeInfo.acceleration);
        }
        // Only true is written, since a missing key already reads back as false.
        if (shakeInfo.clickDisabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), shakeInfo.clickDisabled);
        }
        if (shakeInfo.componentIndex != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), shakeInfo.componentIndex);
        }
        return json;
    }
}
