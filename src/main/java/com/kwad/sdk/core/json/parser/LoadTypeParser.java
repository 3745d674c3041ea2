/*
 * Reads and writes the single int load type of the load-type handler's data model under a decoded
 * key. A missing or non-numeric entry parses as 0, and a value of 0 is left out when writing, so 0
 * and absence are interchangeable across a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LoadTypeHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class LoadTypeParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((LoadTypeHandler.LoadTypeData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((LoadTypeHandler.LoadTypeData) model, json);
    }

    private static void parseFields(LoadTypeHandler.LoadTypeData loadType, JSONObject json) {
        // A null object leaves the model untouched rather than resetting loadType to 0.
        if (json == null) {
            return;
        }
        loadType.loadType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(LoadTypeHandler.LoadTypeData loadType, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, loadType 2 adds one entry, while 0 leaves the object as it was.
        if (loadType.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadType.loadType);
        }
        return json;
    }
}
