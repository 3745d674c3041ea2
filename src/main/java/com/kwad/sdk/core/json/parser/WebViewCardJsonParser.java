/*
 * Converts a web card description between a WebViewCardInfo model and a JSONObject: three strings
 * and an int type code, each under a key built by StringDecoder.decode. The reader fills missing
 * or null strings with an empty string and a missing type with 0. The writer leaves out exactly
 * those values, so a model passes unchanged through toJson and then parseJson, except that null
 * strings become empty strings.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.model.WebViewCardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link WebViewCardInfo} as JSON; zero and empty values are left out when writing.
 */
public final class WebViewCardJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Any other JsonModel type fails this cast with ClassCastException.
        fillWebViewCard((WebViewCardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return putWebViewCard((WebViewCardInfo) jsonModel, jsonObject);
    }

    private static void fillWebViewCard(WebViewCardInfo webViewCardInfo, JSONObject jsonObject) {
        // A null source changes nothing in the model.
        if (jsonObject == null) {
            return;
        }
        webViewCardInfo.cardUrl = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null; treat it as empty
        if (JSONObject.NULL.toString().equals(webViewCardInfo.cardUrl)) {
            webViewCardInfo.cardUrl = "";
        }
        webViewCardInfo.cardData = jsonObject.optString(StringDecoder.decode("", ""));
        // cardData gets the same JSON-null check, which also clears a value whose actual text is
        // null.
        if (JSONObject.NULL.toString().equals(webViewCardInfo.cardData)) {
            webViewCardInfo.cardData = "";
        }
        // The type code reads as 0 when the key is absent or cannot be read as a number.
        webViewCardInfo.cardType = jsonObject.optInt(StringDecoder.decode("", ""));
        webViewCardInfo.extraData = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCardInfo.extraData)) {
            webViewCardInfo.extraData = "";
        }
    }

    private static JSONObject putWebViewCard(WebViewCardInfo webViewCardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            // Without a target a new object is built; otherwise keys go into the caller's object,
            // which is returned.
            jsonObject = new JSONObject();
        }
        String cardUrl = webViewCardInfo.cardUrl;
        if (cardUrl != null && !cardUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewCardInfo.cardUrl);
        }
        String cardData = webViewCardInfo.cardData;
        if (cardData != null && !cardData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewCardInfo.cardData);
        }
        // A cardType of 0 is not written; on read the missing key gives 0 again.
        if (webViewCardInfo.cardType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewCardInfo.cardType);
        }
        String extraData = webViewCardInfo.extraData;
        // Null and empty extraData are both skipped, so a null value comes back as an empty string
        // after a round trip.
        if (extraData != null && !extraData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewCardInfo.extraData);
        }
        return jsonObject;
    }
}
