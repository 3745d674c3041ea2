/*
 * Maps a WebStateInfo's page status and two flags to and from JSON; the JsonParser methods cast
 * the bean and delegate to static helpers that use a decoded key per field.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.WebStateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebStateParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel bean, JSONObject jsonObject) {
        readWebState((WebStateInfo) bean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel bean, JSONObject jsonObject) {
        return writeWebState((WebStateInfo) bean, jsonObject);
    }

    private static void readWebState(WebStateInfo webStateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        webStateInfo.pageStatus = jsonObject.optInt(util2.StringDecoder.decode("", ""));
        // A missing key, or one holding anything but a boolean or "true"/"false" text, reads as
        // false.
        webStateInfo.isLoaded = jsonObject.optBoolean(util2.StringDecoder.decode("", ""));
        webStateInfo.isVisible = jsonObject.optBoolean(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeWebState(WebStateInfo webStateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Defaults are left out on write: status 0 and false flags add no keys, so an all-default
        // state gives an empty new object or leaves a passed-in object unchanged.
        if (webStateInfo.pageStatus != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webStateInfo.pageStatus);
        }
        if (webStateInfo.isLoaded) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webStateInfo.isLoaded);
        }
        if (webStateInfo.isVisible) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webStateInfo.isVisible);
        }
        return jsonObject;
    }
}
