/*
 * Copies the data handler model's single string field to and from JSON under a decoded key.
 * Parsing normalises missing or null values to an empty string, and serialising writes the field
 * only when it is non-empty, so an empty value and an absent key are treated alike.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DataHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class JsHandlerDataParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        parseFields((DataHandler.Data) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return toFields((DataHandler.Data) model, object);
    }

    private static void parseFields(DataHandler.Data holder, JSONObject object) {
        if (object == null) {
            return;
        }
        // optString gives "" for a missing key and "null" for a JSON null; the next check folds
        // the latter into "" as well.
        holder.data = object.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(holder.data)) {
            holder.data = "";
        }
    }

    private static JSONObject toFields(DataHandler.Data holder, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Empty or null text is skipped, so parsing the output back yields "" again rather than a
        // stale value.
        if (holder.data != null && !holder.data.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), holder.data);
        }
        return object;
    }
}
