/*
 * Maps a full-screen info model to and from JSON, where its only field is a nested
 * interaction-info object stored under a decoded key. Parsing builds a fresh nested model and lets
 * it read its own sub-object, while serialising hands the nested model to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class FullScreenInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.FullScreenInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((AdMatrixInfo.FullScreenInfo) model, json);
    }

    private static void parseFields(AdMatrixInfo.FullScreenInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // A new nested instance replaces any earlier one on every parse, even when the sub-object
        // is missing; in that case the nested parseJson receives the null that optJSONObject
        // returns.
        info.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        info.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toFields(AdMatrixInfo.FullScreenInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A caller-supplied object is reused; otherwise the new object created above is filled and
        // returned.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), info.interactionInfo);
        return json;
    }
}
