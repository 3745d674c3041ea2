/*
 * Moves the single packageName of PackageInfo2 between the model and JSON. parseJson and toJson
 * cast the model and hand off to parsePackageName and toPackageNameJson. Writing adds to the
 * caller's object rather than building a copy.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PackageInfoHandler.PackageInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class PackageInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parsePackageName((PackageInfo2) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toPackageNameJson((PackageInfo2) jsonModel, json);
    }

    private static void parsePackageName(PackageInfo2 aPackageName, JSONObject json) {
        if (json == null) {
            return;
        }
        aPackageName.packageName = json.optString(StringDecoder.decode("", ""));
        // For a JSON null, optString returns the text "null". That case and a literal "null"
        // string are both stored as an empty package name.
        if (JSONObject.NULL.toString().equals(aPackageName.packageName)) {
            aPackageName.packageName = "";
        }
    }

    private static JSONObject toPackageNameJson(PackageInfo2 aPackageName, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty names are left out. Either one reads back as an empty name, because
        // optString returns "" for a missing key.
        if (aPackageName.packageName != null &&
                !aPackageName.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    aPackageName.packageName);
        }
        return json;
    }
}
