/*
 * Converts the single status int of a WebStatusInfo to and from JSON, casting the bean in
 * parseJson and toJson and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebStatusHandler.WebStatusInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebStatusParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel bean, JSONObject jsonObject) {
        readWebStatus((WebStatusInfo) bean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel bean, JSONObject jsonObject) {
        return writeWebStatus((WebStatusInfo) bean, jsonObject);
    }

    private static void readWebStatus(WebStatusInfo webStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // A missing or non-numeric status reads as 0.
        webStatusInfo.status = jsonObject.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeWebStatus(WebStatusInfo webStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Status 0 is omitted, so toJson with a null target returns an empty object, and reading
        // that back gives 0 again.
        if (webStatusInfo.status != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webStatusInfo.status);
        }
        return jsonObject;
    }
}
