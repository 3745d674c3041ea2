/*
 * Copies the text of a WebTextInfo to and from JSON under a decoded key; parseJson and toJson cast
 * the bean and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebTextHandler.WebTextInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebTextParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel bean, JSONObject jsonObject) {
        readWebText((WebTextInfo) bean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel bean, JSONObject jsonObject) {
        return writeWebText((WebTextInfo) bean, jsonObject);
    }

    private static void readWebText(WebTextInfo webTextInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        webTextInfo.text = jsonObject.optString(util2.StringDecoder.decode("", ""));
        // optString can give the text "null" for a JSON null, and a literal "null" string also
        // matches; either becomes empty.
        if (JSONObject.NULL.toString().equals(webTextInfo.text)) {
            webTextInfo.text = "";
        }
    }

    private static JSONObject writeWebText(WebTextInfo webTextInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty text both mean no value and add no key, matching what readWebText stores
        // when the key is missing.
        if (webTextInfo.text != null && !webTextInfo.text.equals("")) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webTextInfo.text);
        }
        return jsonObject;
    }
}
