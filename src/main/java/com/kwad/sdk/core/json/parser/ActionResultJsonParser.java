/*
 * Maps a TkActionResult to and from a JSONObject, one key per field. parseJson fills status,
 * errorCode and errorMsg. toJson writes them back but skips zero numbers and null or empty text,
 * so parsing that output restores the same defaults. Both public methods cast the JsonModel, so
 * any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.TkActionHandler.TkActionResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class ActionResultJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseActionResult((TkActionResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toActionResultJson((TkActionResult) jsonModel, json);
    }

    private static void parseActionResult(TkActionResult actionResult,
                                          JSONObject json) {
        // A null object leaves every field of the model as it was rather than resetting it.
        if (json == null) {
            return;
        }
        actionResult.status = json.optInt(StringDecoder.decode("", ""));
        actionResult.errorCode =
                json.optInt(StringDecoder.decode("", ""));
        actionResult.errorMsg = json.optString(StringDecoder.decode("", ""));
        // A JSON null, which optString renders as the text "null", and a literal "null" string
        // both end up as an empty string.
        if (JSONObject.NULL.toString().equals(actionResult.errorMsg)) {
            actionResult.errorMsg = "";
        }
    }

    private static JSONObject toActionResultJson(TkActionResult actionResult,
                                                 JSONObject json) {
        // With no target object a new one is created. Otherwise keys are added to the caller's
        // object, and that same object is returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (actionResult.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    actionResult.status);
        }
        if (actionResult.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    actionResult.errorCode);
        }
        if (actionResult.errorMsg != null &&
                !actionResult.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    actionResult.errorMsg);
        }
        return json;
    }
}
