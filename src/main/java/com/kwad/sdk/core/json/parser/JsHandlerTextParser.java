/*
 * Moves the text handler's single text field between JSON and its model under a decoded key.
 * Parsing leaves an empty string for a missing key or a JSON null, and serialising writes the text
 * only when it is non-null and non-empty, so "" and absence map onto each other.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.TextHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class JsHandlerTextParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((TextHandler.TextData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((TextHandler.TextData) model, json);
    }

    private static void parseFields(TextHandler.TextData holder, JSONObject json) {
        if (json == null) {
            return;
        }
        // Every parse of a non-null object overwrites the previous text, with "" when the key is
        // missing.
        holder.text = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(holder.text)) {
            holder.text = "";
        }
    }

    private static JSONObject toFields(TextHandler.TextData holder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An empty text adds nothing to the object, e.g. "" gives no entry, while "hi" gives one
        // entry that parses back to "hi".
        if (holder.text != null && !holder.text.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), holder.text);
        }
        return json;
    }
}
