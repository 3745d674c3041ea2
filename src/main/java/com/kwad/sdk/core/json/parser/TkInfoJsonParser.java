/*
 * Maps a TkInfo's status and enabled flag to and from a JSONObject, reading org.json defaults for
 * absent keys and leaving default values out when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TkInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TkInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonObject, JSONObject jsonData) {
        parseFields((TkInfo) jsonObject, jsonData);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonObject, JSONObject jsonData) {
        return writeFields((TkInfo) jsonObject, jsonData);
    }

    private static void parseFields(TkInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        info.status = jsonObject.optInt(StringDecoder.decode("", ""));
        // optBoolean yields false for a missing key or for a value that is neither a boolean nor
        // the text true or false.
        info.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(TkInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero status and a false enabled are left out, and parseFields reads those absent keys
        // back as 0 and false.
        if (info.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), info.status);
        }
        if (info.enabled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), info.enabled);
        }
        return jsonObject;
    }
}
