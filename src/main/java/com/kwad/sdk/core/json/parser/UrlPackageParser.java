/*
 * Converts a URLPackage's int page and string identity to and from JSON under decoded keys.
 * parseJson and toJson cast the model and call static helpers, which skip defaults on write and
 * restore them on read.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;

import org.json.JSONObject;

import util2.StringDecoder;

public final class UrlPackageParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((URLPackage) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((URLPackage) model, json);
    }

    private static void parseFields(URLPackage urlPackage, JSONObject json) {
        if (json == null) {
            return;
        }
        urlPackage.page = json.optInt(StringDecoder.decode("", ""));
        urlPackage.identity = json.optString(StringDecoder.decode("", ""));
        // optString returns "null" for a JSON null, and comparing with JSONObject.NULL.toString()
        // turns that into an empty identity.
        if (json.NULL.toString().equals(urlPackage.identity)) {
            urlPackage.identity = "";
        }
    }

    private static JSONObject toJsonFields(URLPackage urlPackage, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int page = urlPackage.page;
        if (page != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), page);
        }
        String identity = urlPackage.identity;
        // A null or empty identity is not written, and reading the result gives back an empty
        // string rather than null.
        if (identity != null && !identity.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), urlPackage.identity);
        }
        return json;
    }
}
