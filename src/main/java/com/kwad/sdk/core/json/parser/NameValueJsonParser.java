/*
 * Reads and writes the name and value strings of a NameValueInfo through a JSONObject. parseJson
 * defaults missing entries to empty text. toJson leaves out null or empty fields, reuses the
 * caller's object when one is given, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.monitor.report.model.NameValueInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class NameValueJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseNameValue((NameValueInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toNameValueJson((NameValueInfo) jsonModel, json);
    }

    private static void parseNameValue(NameValueInfo nameValueInfo, JSONObject json) {
        // Without input the fields stay as they were.
        if (json == null) {
            return;
        }
        nameValueInfo.name = json.optString(StringDecoder.decode("", ""));
        // Covers both a JSON null and the literal string "null", which optString returns as the
        // same text.
        if (JSONObject.NULL.toString().equals(nameValueInfo.name)) {
            nameValueInfo.name = "";
        }
        nameValueInfo.value =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(nameValueInfo.value)) {
            nameValueInfo.value = "";
        }
    }

    private static JSONObject toNameValueJson(NameValueInfo nameValueInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (nameValueInfo.name != null &&
                !nameValueInfo.name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    nameValueInfo.name);
        }
        // Each field is checked on its own, so a model with only a name produces JSON with only
        // the name key.
        if (nameValueInfo.value != null &&
                !nameValueInfo.value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    nameValueInfo.value);
        }
        return json;
    }
}
