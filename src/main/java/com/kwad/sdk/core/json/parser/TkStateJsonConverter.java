/*
 * Moves the enabled flag and integer state of a TkStateInfo between the model and a JSONObject.
 * parseJson and toJson cast the generic model and call the static helpers, with reading skipping a
 * null object and writing creating a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.TkStateHandler.TkStateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class TkStateJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TkStateInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TkStateInfo) jsonModel, json);
    }

    private static void readFromJson(TkStateInfo tkStateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing keys read as false for enabled and 0 for state.
        tkStateInfo.enabled = json.optBoolean(util2.StringDecoder.decode("", ""));
        tkStateInfo.state = json.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(TkStateInfo tkStateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // false and 0 are omitted on write, the same as the read defaults, so the output reads
        // back to an equal model.
        if (tkStateInfo.enabled) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), tkStateInfo.enabled);
        }
        if (tkStateInfo.state != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), tkStateInfo.state);
        }
        return json;
    }
}
