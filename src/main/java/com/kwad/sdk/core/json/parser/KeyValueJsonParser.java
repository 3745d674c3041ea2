/*
 * Converts a KeyValueInfo between its two string fields and a JSONObject, one key per field.
 * parseJson reads both strings with empty-string defaults. toJson writes only those that are
 * non-null and non-empty, so an empty value and a missing key read back the same.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValueInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class KeyValueJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseKeyValue((KeyValueInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toKeyValueJson((KeyValueInfo) jsonModel, json);
    }

    private static void parseKeyValue(KeyValueInfo keyValueInfo, JSONObject json) {
        // Nothing is reset on a null object; key and value keep whatever they held.
        if (json == null) {
            return;
        }
        keyValueInfo.key = json.optString(StringDecoder.decode("", ""));
        // optString returns a JSON null as the text "null". Treating it as empty also keeps toJson
        // from writing it out later.
        if (JSONObject.NULL.toString().equals(keyValueInfo.key)) {
            keyValueInfo.key = "";
        }
        keyValueInfo.value =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(keyValueInfo.value)) {
            keyValueInfo.value = "";
        }
    }

    private static JSONObject toKeyValueJson(KeyValueInfo keyValueInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (keyValueInfo.key != null &&
                !keyValueInfo.key.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    keyValueInfo.key);
        }
        if (keyValueInfo.value != null &&
                !keyValueInfo.value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    keyValueInfo.value);
        }
        return json;
    }
}
