/*
 * Reads and writes the single int version of a TachikomaConfig under one decoded key. parseJson
 * and toJson cast the model and pass it to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TachikomaParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((TachikomaConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((TachikomaConfig) model, json);
    }

    private static void parseFields(TachikomaConfig tachikomaConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric key gives 0, while a null json leaves the version as it was.
        tachikomaConfig.version = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonFields(TachikomaConfig tachikomaConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int version = tachikomaConfig.version;
        // Version 0 is left out, so the key appears only for non-zero versions, and reading the
        // output back still yields 0.
        if (version != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), version);
        }
        return json;
    }
}
