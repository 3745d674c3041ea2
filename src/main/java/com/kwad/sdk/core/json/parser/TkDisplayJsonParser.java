/*
 * Copies a TkDisplayModel to and from JSON: the booleans visible and showOnce, an int showTime and
 * a long showDelay. Missing keys read as false or 0. Writing skips false and 0, so those values
 * come back unchanged after a write and a read.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkDisplayModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class TkDisplayJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((TkDisplayModel) model, json);
    }

    private static void readFromJson(TkDisplayModel tkDisplayModel, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is absent or not a boolean.
        tkDisplayModel.visible = json.optBoolean(StringDecoder.decode("", ""));
        tkDisplayModel.showOnce = json.optBoolean(StringDecoder.decode("", ""));
        tkDisplayModel.showTime = json.optInt(StringDecoder.decode("", ""));
        // showDelay is read as a long, while showTime is an int.
        tkDisplayModel.showDelay = json.optLong(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((TkDisplayModel) model, json);
    }

    private static JSONObject writeToJson(TkDisplayModel tkDisplayModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // false is left out because the reader's default already gives false.
        if (tkDisplayModel.visible) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkDisplayModel.visible);
        }
        if (tkDisplayModel.showOnce) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkDisplayModel.showOnce);
        }
        if (tkDisplayModel.showTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkDisplayModel.showTime);
        }
        if (tkDisplayModel.showDelay != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), tkDisplayModel.showDelay);
        }
        return json;
    }
}
