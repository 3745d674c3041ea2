/*
 * Serialises the payload handler's single string field to JSON and reads it back, under a decoded
 * key. Missing keys and JSON null both parse to an empty string, and toFields leaves the key out
 * when the string is null or empty, keeping the two directions consistent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PayloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class JsHandlerPayloadParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((PayloadHandler.Payload) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((PayloadHandler.Payload) model, json);
    }

    private static void parseFields(PayloadHandler.Payload holder, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns an explicit null as the four-letter text "null", which the following
        // check replaces with ""; a real string value "null" is replaced too.
        holder.data = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(holder.data)) {
            holder.data = "";
        }
    }

    private static JSONObject toFields(PayloadHandler.Payload holder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A non-null json argument is filled in place and returned, so the key is merged into an
        // object the caller already holds.
        if (holder.data != null && !holder.data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), holder.data);
        }
        return json;
    }
}
