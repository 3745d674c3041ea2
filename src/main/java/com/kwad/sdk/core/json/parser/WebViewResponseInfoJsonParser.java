/*
 * Converts a web-view response info model, made of a status code, content encoding, MIME type, URL
 * and a nested share-info model, to and from a JSON object. parseJson and toJson cast the generic
 * model and delegate to readFields and writeFields. Reading turns the JSON null text into an empty
 * string for each of the three strings and rebuilds the share info on every non-null read. Writing
 * omits a zero status and null or empty strings, while passing the share info to putModel on every
 * call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.resource.model.ShareInfoParam;
import com.kwad.sdk.core.webview.resource.model.WebViewResponseInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class WebViewResponseInfoJsonParser implements JsonParser {
	@Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A model that is not a WebViewResponseInfo makes the cast throw ClassCastException.
        readFields((WebViewResponseInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((WebViewResponseInfo) jsonModel, jsonObject);
    }

    private static void readFields(WebViewResponseInfo webViewResponseInfo, JSONObject jsonObject) {
        // Without a source object nothing is read, so the share info is neither replaced nor
        // parsed.
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric status reads as 0, the same value writeFields leaves out.
        webViewResponseInfo.status = jsonObject.optInt(StringDecoder.decode("", ""));
        webViewResponseInfo.contentEncoding = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(webViewResponseInfo.contentEncoding)) {
            webViewResponseInfo.contentEncoding = "";
        }
        // The MIME type and URL below follow the same read-then-clear pattern as the content
        // encoding.
        webViewResponseInfo.mimeType = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewResponseInfo.mimeType)) {
            webViewResponseInfo.mimeType = "";
        }
        webViewResponseInfo.url = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewResponseInfo.url)) {
            webViewResponseInfo.url = "";
        }
        // A new ShareInfoParam replaces any previous one, and its parseJson receives null when the
        // key is absent or not an object.
        webViewResponseInfo.shareInfo = new ShareInfoParam();
        webViewResponseInfo.shareInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(WebViewResponseInfo webViewResponseInfo, JSONObject jsonObject) {
        // Passing null gets a new object back; a non-null object is filled in place and returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (webViewResponseInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewResponseInfo.status);
        }
        // Each string key is written only when it has text, so null and empty values both leave
        // the key out.
        if (!(webViewResponseInfo.contentEncoding == null || webViewResponseInfo.contentEncoding.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewResponseInfo.contentEncoding);
        }
        if (!(webViewResponseInfo.mimeType == null || webViewResponseInfo.mimeType.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewResponseInfo.mimeType);
        }
        if (!(webViewResponseInfo.url == null || webViewResponseInfo.url.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewResponseInfo.url);
        }
        // Share info is handed to putModel without a null check here.
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), webViewResponseInfo.shareInfo);
        return jsonObject;
    }
}
