/*
 * Converts an AdLogItemHolder's code and msg fields to and from a JSONObject. parseJson and toJson
 * cast the model and hand it to readFields or writeFields, and both helpers use the same two keys
 * from StringDecoder. Reading overwrites both fields. Writing leaves out any field still at its
 * default (0 or an empty string), so a written object read back gives the same values.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.AdLogReporter.AdLogItemHolder;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogResultJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdLogItemHolder) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdLogItemHolder) jsonModel, json);
    }

    private static void readFields(AdLogItemHolder adLogItemHolder, JSONObject json) {
        if (json != null) {
            adLogItemHolder.code = json.optInt(StringDecoder.decode("", ""));
            adLogItemHolder.msg = json.optString(StringDecoder.decode("", ""));
            // A JSON null can come back from optString as the text "null". This check turns that,
            // and a literal "null" string, into "" so msg never holds that text.
            if (JSONObject.NULL.toString().equals(adLogItemHolder.msg)) {
                adLogItemHolder.msg = "";
            }
        }
    }

    private static JSONObject writeFields(AdLogItemHolder adLogItemHolder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int code = adLogItemHolder.code;
        if (code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), code);
        }
        String msg = adLogItemHolder.msg;
        if (!(msg == null || msg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLogItemHolder.msg);
        }
        return json;
    }
}
