/*
 * Reads and writes the single integer result code of a JsResultHandler.JsHandlerResult, using a
 * key from util2.StringDecoder.decode in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsResultHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerResultParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        populateFromJson((JsResultHandler.JsHandlerResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((JsResultHandler.JsHandlerResult) jsonModel, json);
    }

    private static void populateFromJson(JsResultHandler.JsHandlerResult jsHandlerResult, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is missing or not numeric, so an absent code reads the same
        // as a code of zero.
        jsHandlerResult.resultCode = json.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject buildJson(JsResultHandler.JsHandlerResult jsHandlerResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero code is left out of the output. This still round-trips, because reading the
        // missing key yields 0 again.
        if (jsHandlerResult.resultCode != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), jsHandlerResult.resultCode);
        }
        return json;
    }
}
