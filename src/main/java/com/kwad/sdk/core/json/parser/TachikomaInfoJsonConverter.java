/*
 * Carries the boolean enabled of a TachikomaInfo2 to and from JSON under a key from
 * StringDecoder.decode. Only true is written, and a missing key parses as false, so false and
 * absence mean the same.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TachikomaInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        TachikomaInfo2 tachikomaInfo2 = (TachikomaInfo2) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // optBoolean also accepts the strings "true" and "false" in any letter case, and any other
        // value gives false.
        tachikomaInfo2.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        TachikomaInfo2 tachikomaInfo2 = (TachikomaInfo2) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (tachikomaInfo2.enabled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), tachikomaInfo2.enabled);
        }
        return jsonObject;
    }
}
