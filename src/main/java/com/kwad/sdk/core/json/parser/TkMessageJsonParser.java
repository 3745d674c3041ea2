/*
 * Copies a TkMessageModel's single message string to and from JSON. The reader turns a missing key
 * or a JSON null into "", and the writer leaves out null or empty messages.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkMessageModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class TkMessageJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((TkMessageModel) model, json);
    }

    private static void readFromJson(TkMessageModel tkMessageModel, JSONObject json) {
        if (json == null) {
            return;
        }
        tkMessageModel.message = json.optString(StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null, which this maps back to "".
        if (JSONObject.NULL.toString().equals(tkMessageModel.message)) {
            tkMessageModel.message = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((TkMessageModel) model, json);
    }

    private static JSONObject writeToJson(TkMessageModel tkMessageModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty message adds no key, so the object is returned unchanged.
        if (tkMessageModel.message != null && !tkMessageModel.message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkMessageModel.message);
        }
        return json;
    }
}
