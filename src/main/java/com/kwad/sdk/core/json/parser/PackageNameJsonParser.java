/*
 * Reads and writes the single packageName string of a PackageNameInfo under a key produced by
 * StringDecoder.decode; the public JsonParser methods cast the model and delegate to static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PackageNameJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((PackageNameInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((PackageNameInfo)model, json);
    }

    private static void parseJson(PackageNameInfo info, JSONObject json) {
        if (json != null) {
            info.packageName = json.optString(StringDecoder.decode("", ""));
            // An absent key gives empty, and a JSON null gives the text of JSONObject.NULL, which
            // is also turned into empty.
            if (JSONObject.NULL.toString().equals(info.packageName)) {
                info.packageName = "";
            }

        }
    }

    private static JSONObject toJson(PackageNameInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        String value = info.packageName;
        // Null and empty names are left out, which parseJson reads back as empty.
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.packageName);
        }

        return json;
    }
}
