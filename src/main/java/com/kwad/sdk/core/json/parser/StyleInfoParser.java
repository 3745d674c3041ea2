/*
 * Reads and writes the title string of an AdMatrixInfo.StyleInfo under one decoded key. On read,
 * the text "null" becomes an empty string. On write, a null or empty title is left out.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StyleInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        populateFromJson((AdMatrixInfo.StyleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdMatrixInfo.StyleInfo) jsonModel, json);
    }

    private static void populateFromJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns an empty string for a missing key, so after parsing a non-null object
        // the title is never left null.
        styleInfo.title = json.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(styleInfo.title)) {
            styleInfo.title = "";
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = styleInfo.title;
        // The title key is omitted for empty titles. Parsing that output sets the title back to an
        // empty string, so the round trip keeps the value.
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), styleInfo.title);
        }
        return json;
    }
}
