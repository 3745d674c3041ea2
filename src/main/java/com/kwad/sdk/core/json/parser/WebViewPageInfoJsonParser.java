/*
 * Maps a web-view extra info model, a page type, a page URL and a nested page-extra model, to and
 * from a JSON object. parseJson and toJson cast the generic model and delegate to readFields and
 * writeFields. The nested model is built by its own parseJson on read and added through
 * JsonUtils.putModel on write, so its keys are handled by that model rather than here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.data.model.WebViewExtraInfo;
import com.kwad.sdk.core.webview.bridge.model.WebViewPageExtra;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class WebViewPageInfoJsonParser implements JsonParser {
	@Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((WebViewExtraInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((WebViewExtraInfo) jsonModel, jsonObject);
    }

    private static void readFields(WebViewExtraInfo webViewExtraInfo, JSONObject jsonObject) {
        // Returning early skips everything below, including the creation of pageExtra, so a null
        // source leaves pageExtra as it was.
        if (jsonObject == null) {
            return;
        }
        webViewExtraInfo.pageType = jsonObject.optInt(StringDecoder.decode("", ""));
        webViewExtraInfo.pageUrl = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(webViewExtraInfo.pageUrl)) {
            webViewExtraInfo.pageUrl = "";
        }
        // Each non-null read replaces pageExtra with a new instance, discarding any earlier nested
        // object.
        webViewExtraInfo.pageExtra = new WebViewPageExtra();
        // optJSONObject gives null when the key is missing or its value is not an object; that
        // null is passed straight to the nested parseJson.
        webViewExtraInfo.pageExtra.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(WebViewExtraInfo webViewExtraInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Page type 0 and a null or empty URL are omitted since they equal what a read of a
        // missing key produces.
        if (webViewExtraInfo.pageType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewExtraInfo.pageType);
        }
        if (!(webViewExtraInfo.pageUrl == null || webViewExtraInfo.pageUrl.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewExtraInfo.pageUrl);
        }
        // The nested model is handed to putModel with no null check here.
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), webViewExtraInfo.pageExtra);
        return jsonObject;
    }
}
