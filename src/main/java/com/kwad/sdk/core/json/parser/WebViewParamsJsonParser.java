/*
 * Converts a web page request made of three strings, a url, a title and a params value, between a
 * WebViewParams model and a JSONObject, using keys built by StringDecoder.decode. Reading turns a
 * missing key or a JSON null into an empty string, and writing skips null and empty strings, so
 * the two methods mirror each other.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.model.WebViewParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link WebViewParams} as JSON; empty values are left out when writing.
 */
public final class WebViewParamsJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast fails with ClassCastException for any model that is not a WebViewParams.
        fillWebViewParams((WebViewParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return putWebViewParams((WebViewParams) jsonModel, jsonObject);
    }

    private static void fillWebViewParams(WebViewParams webViewParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null source leaves the url, title and params as they were.
            return;
        }
        webViewParams.url = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null; treat it as empty
        if (JSONObject.NULL.toString().equals(webViewParams.url)) {
            webViewParams.url = "";
        }
        webViewParams.title = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewParams.title)) {
            webViewParams.title = "";
        }
        webViewParams.params = jsonObject.optString(StringDecoder.decode("", ""));
        // The params value is kept as plain text; nested JSON is not parsed here.
        if (JSONObject.NULL.toString().equals(webViewParams.params)) {
            webViewParams.params = "";
        }
    }

    private static JSONObject putWebViewParams(WebViewParams webViewParams, JSONObject jsonObject) {
        // A null target is replaced by a new object; a given one receives the keys and is
        // returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String url = webViewParams.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewParams.url);
        }
        String title = webViewParams.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewParams.title);
        }
        String params = webViewParams.params;
        if (params != null && !params.equals("")) {
            // Skipping null as well as empty means a null params value reads back as an empty
            // string.
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewParams.params);
        }
        return jsonObject;
    }
}
