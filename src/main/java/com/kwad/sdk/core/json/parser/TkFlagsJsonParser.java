/*
 * Copies a TkFlagsModel's enabled flag and int type to and from JSON. A false flag or a zero type
 * is not written, and both read back as those same defaults when the key is missing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkFlagsModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class TkFlagsJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((TkFlagsModel) model, json);
    }

    private static void readFromJson(TkFlagsModel tkFlagsModel, JSONObject json) {
        // A null object leaves the model's current values in place.
        if (json == null) {
            return;
        }
        tkFlagsModel.enabled = json.optBoolean(StringDecoder.decode("", ""));
        tkFlagsModel.type = json.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((TkFlagsModel) model, json);
    }

    private static JSONObject writeToJson(TkFlagsModel tkFlagsModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written; a missing key reads back as false through optBoolean.
        if (tkFlagsModel.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkFlagsModel.enabled);
        }
        if (tkFlagsModel.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkFlagsModel.type);
        }
        return json;
    }
}
