/*
 * Converts a TachikomaAction to and from a JSONObject: two strings, actionUrl and actionParams,
 * and two ints, actionType and actionFlag. Reading leaves the object alone for null JSON, defaults
 * a missing int to 0, and turns a missing or JSON-null string into "". Writing creates a
 * JSONObject when given null and omits zero ints and null or empty strings, so default values
 * never appear as keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaAction;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class TachikomaActionJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((TachikomaAction) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TachikomaAction) jsonModel, json);
    }

    private static void readFields(TachikomaAction action, JSONObject json) {
        if (json != null) {
            action.actionUrl = json.optString(StringDecoder.decode("", ""));
            // optString returns "null" for a JSON null; resetting it to "" keeps that text from
            // being used as an actionUrl.
            if (JSONObject.NULL.toString().equals(action.actionUrl)) {
                action.actionUrl = "";
            }
            action.actionType = json.optInt(StringDecoder.decode("", ""));
            action.actionFlag = json.optInt(StringDecoder.decode("", ""));
            // actionParams is read as a string. If the key holds a JSON object or number,
            // optString yields its text form.
            action.actionParams = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(action.actionParams)) {
                action.actionParams = "";
            }
        }
    }

    private static JSONObject writeFields(TachikomaAction action, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(action.actionUrl == null || action.actionUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), action.actionUrl);
        }
        if (action.actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), action.actionType);
        }
        // actionFlag 0, like actionType 0, is treated as unset and dropped.
        if (action.actionFlag != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), action.actionFlag);
        }
        if (!(action.actionParams == null || action.actionParams.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), action.actionParams);
        }
        // Returns the filled object, which is the caller's own when one was passed.
        return json;
    }
}
