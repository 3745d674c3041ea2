/*
 * Converts the text field of an ExposeTagInfo to and from a JSONObject using one key from
 * StringDecoder. parseJson and toJson cast the model and delegate to readFields or writeFields.
 * Writing omits a null or empty text, and reading fills in "" when the key is missing.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ExposeTagInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdStyleInfo.ExposeTagInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdStyleInfo.ExposeTagInfo) jsonModel, json);
    }

    private static void readFields(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        if (json != null) {
            exposeTagInfo.text = json.optString(StringDecoder.decode("", ""));
            // A value read back as the text "null", whether from a JSON null or from a literal
            // string, is stored as "" instead.
            if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
                exposeTagInfo.text = "";
            }
        }
    }

    private static JSONObject writeFields(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String text = exposeTagInfo.text;
        if (!(text == null || text.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), exposeTagInfo.text);
        }
        return json;
    }
}
