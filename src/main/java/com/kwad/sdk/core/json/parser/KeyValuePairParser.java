/*
 * Maps a key-value pair model, a string key and an int value, to and from a JSON object under two
 * decoded field names. Parsing uses optString and optInt, so missing entries become "" and 0, and
 * a JSON null key is also turned into "". Serialising writes the key only when non-empty and the
 * value only when non-zero, so a pair ("", 0) produces no entries.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.misc.model.kv.KeyValuePair;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class KeyValuePairParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((KeyValuePair) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((KeyValuePair) model, json);
    }

    private static void parseFields(KeyValuePair keyValuePair, JSONObject json) {
        if (json == null) {
            return;
        }
        keyValuePair.key = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(keyValuePair.key)) {
            keyValuePair.key = "";
        }
        // The value is read whether or not the key was present; the two fields are handled
        // independently.
        keyValuePair.value = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(KeyValuePair keyValuePair, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (keyValuePair.key != null && !keyValuePair.key.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), keyValuePair.key);
        }
        // A zero value is omitted, so a pair ("count", 0) serialises with only its key and parses
        // back with value 0.
        if (keyValuePair.value != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), keyValuePair.value);
        }
        return json;
    }
}
