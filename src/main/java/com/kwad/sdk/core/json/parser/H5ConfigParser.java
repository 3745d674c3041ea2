/*
 * Converts the H5 configuration model, three int flags, a tag tip string and a boolean switch, to
 * and from JSON under decoded keys. Parsing fills every field with the org.json opt defaults (0,
 * empty string or false) when a key is missing, and serialising omits any field still at that
 * default. Non-default values therefore survive a round trip, while defaults add no entries to the
 * output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class H5ConfigParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.H5Config) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((AdInfo.H5Config) model, json);
    }

    private static void parseFields(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 for a missing or non-numeric value and coerces numeric strings, so "3"
        // becomes 3.
        h5Config.apiMisTouch = json.optInt(StringDecoder.decode("", ""));
        h5Config.apiAdTag = json.optInt(StringDecoder.decode("", ""));
        h5Config.apiBreathLamp = json.optInt(StringDecoder.decode("", ""));
        h5Config.tagTip = json.optString(StringDecoder.decode("", ""));
        // optString turns an explicit JSON null into the text "null"; this check maps it back to
        // an empty tip, and also maps a genuine string "null" to empty.
        if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
            h5Config.tagTip = "";
        }
        h5Config.aggregateMiddlePageShowPathSwitch = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each guard below skips a default value, so a config with every field at default leaves
        // the object unchanged, or returns a new empty one.
        if (h5Config.apiMisTouch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), h5Config.apiMisTouch);
        }
        if (h5Config.apiAdTag != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), h5Config.apiAdTag);
        }
        if (h5Config.apiBreathLamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), h5Config.apiBreathLamp);
        }
        // The null check matters only for models built in code, since parsing never leaves tagTip
        // null.
        if (h5Config.tagTip != null && !h5Config.tagTip.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), h5Config.tagTip);
        }
        if (h5Config.aggregateMiddlePageShowPathSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), h5Config.aggregateMiddlePageShowPathSwitch);
        }
        return json;
    }
}
