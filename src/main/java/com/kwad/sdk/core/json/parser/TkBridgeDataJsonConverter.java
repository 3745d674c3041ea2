/*
 * Serializes the single integer value of a TkBridgeData to and from a JSONObject; parseJson and
 * toJson cast the generic model and forward it to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.data.TkBridgeData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class TkBridgeDataJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TkBridgeData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TkBridgeData) jsonModel, json);
    }

    private static void readFromJson(TkBridgeData tkBridgeData, JSONObject json) {
        if (json == null) {
            return;
        }
        // A null source leaves the model untouched, and a missing or non-numeric key gives 0.
        tkBridgeData.value = json.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(TkBridgeData tkBridgeData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A value of 0 is not written, since it reads back as 0 anyway.
        if (tkBridgeData.value != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), tkBridgeData.value);
        }
        return json;
    }
}
