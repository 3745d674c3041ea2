/*
 * Maps the boolean flag of a TkFlagData to and from a JSONObject, with the JsonParser methods
 * casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.data.TkFlagData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class TkFlagJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TkFlagData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TkFlagData) jsonModel, json);
    }

    private static void readFromJson(TkFlagData tkFlagData, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is missing.
        tkFlagData.flag = json.optBoolean(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(TkFlagData tkFlagData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written; false is omitted and reads back as false.
        if (tkFlagData.flag) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), tkFlagData.flag);
        }
        return json;
    }
}
