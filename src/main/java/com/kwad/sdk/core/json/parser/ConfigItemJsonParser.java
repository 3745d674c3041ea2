/*
 * Copies two string fields of a ConfigItemInfo to and from a JSONObject, using keys produced by
 * StringDecoder.decode. The public JsonParser methods cast the model and hand off to private
 * static helpers, so a model of any other type throws ClassCastException at the cast. Reading does
 * nothing when the JSONObject is null. Writing omits null or empty strings, which a later parse
 * reads back as empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.ObjectConfigItem.ConfigItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ConfigItemJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ConfigItemInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ConfigItemInfo)model, json);
    }

    private static void parseJson(ConfigItemInfo info, JSONObject json) {
        if (json != null) {
            info.first = json.optString(StringDecoder.decode("", ""));
            // optString returns the text of JSONObject.NULL for a JSON null, so that text is
            // mapped to empty and the field matches the absent-key case.
            if (JSONObject.NULL.toString().equals(info.first)) {
                info.first = "";
            }

            info.second = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(info.second)) {
                info.second = "";
            }

        }
    }

    /**
     * Fills and returns the caller's JSONObject when one is given, otherwise a new one.
     */
    private static JSONObject toJson(ConfigItemInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        String value = info.first;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.first);
        }

        value = info.second;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.second);
        }

        return json;
    }
}
