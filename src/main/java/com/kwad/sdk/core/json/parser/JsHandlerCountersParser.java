/*
 * Moves three int counters of the text handler between JSON and its counters model, each under its
 * own decoded key. parseFields reads all three with optInt, so absent ones become 0, and toFields
 * writes only the counters that are non-zero. A counter set to 0 is therefore dropped on output
 * and comes back as 0 on input.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.TextHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class JsHandlerCountersParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((TextHandler.Counters) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((TextHandler.Counters) model, json);
    }

    private static void parseFields(TextHandler.Counters holder, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each field is overwritten on every parse of a non-null object, so values from an earlier
        // parse do not carry over.
        holder.primaryValue = json.optInt(StringDecoder.decode("", ""));
        holder.secondaryValue = json.optInt(StringDecoder.decode("", ""));
        holder.tertiaryValue = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(TextHandler.Counters holder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The checks are independent: values 5, 0, 2 give an object with two keys, and parsing it
        // back yields 5, 0, 2 again.
        if (holder.primaryValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), holder.primaryValue);
        }
        if (holder.secondaryValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), holder.secondaryValue);
        }
        if (holder.tertiaryValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), holder.tertiaryValue);
        }
        return json;
    }
}
