/*
 * Copies the int type and value of a ViewStateInfo to and from a JSONObject with keys from
 * StringDecoder.decode, casting the JsonParser model and delegating to private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.ViewStateHandler.ViewStateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ViewStateJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ViewStateInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ViewStateInfo)model, json);
    }

    private static void parseJson(ViewStateInfo info, JSONObject json) {
        if (json != null) {
            // optInt yields 0 for an absent or non-numeric entry; for example, a value of "x"
            // becomes 0.
            info.type = json.optInt(StringDecoder.decode("", ""));
            info.value = json.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJson(ViewStateInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Zero fields are omitted, which a later parse reads back as 0; the given JSONObject is
        // filled and returned, or a new one is made when it is null.
        if (info.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.type);
        }

        if (info.value != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.value);
        }

        return json;
    }
}
