/*
 * Moves a WebErrorInfo's URL, code, reason and type between the model and JSON, with parseJson and
 * toJson casting the bean and delegating to static helpers. Strings follow the same
 * empty-means-absent rule as the numbers: reading turns a missing or null value into an empty
 * string, and writing skips null or empty strings and zero ints.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.WebErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebErrorParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel bean, JSONObject jsonObject) {
        readWebError((WebErrorInfo) bean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel bean, JSONObject jsonObject) {
        return writeWebError((WebErrorInfo) bean, jsonObject);
    }

    private static void readWebError(WebErrorInfo webErrorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        webErrorInfo.errorUrl = jsonObject.optString(util2.StringDecoder.decode("", ""));
        // A JSON null read through optString may come back as the text "null"; it is mapped to
        // empty so it isn't kept as a URL.
        if (JSONObject.NULL.toString().equals(webErrorInfo.errorUrl)) {
            webErrorInfo.errorUrl = "";
        }
        // An absent or non-numeric code reads as 0, which writeWebError then treats as no code.
        webErrorInfo.errorCode = jsonObject.optInt(util2.StringDecoder.decode("", ""));
        webErrorInfo.errorReason = jsonObject.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webErrorInfo.errorReason)) {
            webErrorInfo.errorReason = "";
        }
        webErrorInfo.errorType = jsonObject.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeWebError(WebErrorInfo webErrorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The null check matters because a bean never passed through readWebError may still hold
        // null strings.
        if (webErrorInfo.errorUrl != null && !webErrorInfo.errorUrl.equals("")) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webErrorInfo.errorUrl);
        }
        if (webErrorInfo.errorCode != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webErrorInfo.errorCode);
        }
        if (webErrorInfo.errorReason != null && !webErrorInfo.errorReason.equals("")) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webErrorInfo.errorReason);
        }
        if (webErrorInfo.errorType != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webErrorInfo.errorType);
        }
        return jsonObject;
    }
}
