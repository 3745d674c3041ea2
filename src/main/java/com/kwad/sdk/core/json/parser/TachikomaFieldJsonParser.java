/*
 * Reads and writes the single int fieldValue of a TachikomaField under one key from
 * StringDecoder.decode. A missing, null or non-numeric value reads as 0, and 0 is never written.
 * After a round trip the two cases cannot be told apart.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaField;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class TachikomaFieldJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((TachikomaField) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TachikomaField) jsonModel, json);
    }

    private static void readFields(TachikomaField field, JSONObject json) {
        if (json != null) {
            // Null JSON leaves fieldValue unchanged rather than resetting it to 0.
            field.fieldValue = json.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(TachikomaField field, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, fieldValue 5 adds the key with 5, while fieldValue 0 returns the JSON
        // without it.
        if (field.fieldValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), field.fieldValue);
        }
        return json;
    }
}
