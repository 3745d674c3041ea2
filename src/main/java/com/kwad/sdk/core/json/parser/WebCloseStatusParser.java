/*
 * Maps a WebCloseStatus's interaction flag and close type to and from JSON through a
 * cast-and-delegate pair of JsonParser methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCloseStatusParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel bean, JSONObject jsonObject) {
        readCloseStatus((WebCloseStatus) bean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel bean, JSONObject jsonObject) {
        return writeCloseStatus((WebCloseStatus) bean, jsonObject);
    }

    private static void readCloseStatus(WebCloseStatus webCloseStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // optBoolean accepts a boolean or the strings "true"/"false" in any case; anything else,
        // including a missing key, gives false.
        webCloseStatus.interactSuccess = jsonObject.optBoolean(util2.StringDecoder.decode("", ""));
        webCloseStatus.closeType = jsonObject.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeCloseStatus(WebCloseStatus webCloseStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only a true flag is written; false is left out because optBoolean's default restores it
        // on read.
        if (webCloseStatus.interactSuccess) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webCloseStatus.interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(jsonObject, util2.StringDecoder.decode("", ""), webCloseStatus.closeType);
        }
        return jsonObject;
    }
}
