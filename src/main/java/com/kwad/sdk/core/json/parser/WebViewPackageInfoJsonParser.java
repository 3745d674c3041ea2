/*
 * Converts a WebViewPackageInfo to and from a JSONObject through the JsonParser interface,
 * covering its url and packageName string fields. The keys come from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.apps.WebViewPackageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class WebViewPackageInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException when model is not a WebViewPackageInfo.
        readFields((WebViewPackageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((WebViewPackageInfo) model, json);
    }

    private static void readFields(WebViewPackageInfo info, JSONObject json) {
        // A null json leaves info unchanged.
        if (json == null) {
            return;
        }
        info.url = json.optString(StringDecoder.decode("", ""));
        // The text null becomes the empty string, so both fields end up as non-null strings after
        // a non-null json.
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }
        info.packageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.packageName)) {
            info.packageName = "";
        }
    }

    private static JSONObject writeFields(WebViewPackageInfo info, JSONObject json) {
        // A null json yields a new object, so the result is never null.
        if (json == null) {
            json = new JSONObject();
        }
        String url = info.url;
        // Null or empty fields are omitted, so the output may contain neither key.
        if (!(url == null || url.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.url);
        }
        String packageName = info.packageName;
        if (!(packageName == null || packageName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.packageName);
        }
        return json;
    }
}
