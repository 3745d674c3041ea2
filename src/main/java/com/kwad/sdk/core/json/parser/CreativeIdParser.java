/*
 * Copies a single long creative id between a JSON object and the creative handler's data holder,
 * under a key produced by StringDecoder. parseJson and toJson cast the generic model to the holder
 * type and pass it to static helpers, so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.CreativeHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class CreativeIdParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        parseFields((CreativeHandler.CreativeData) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return toFields((CreativeHandler.CreativeData) model, object);
    }

    private static void parseFields(CreativeHandler.CreativeData holder, JSONObject object) {
        if (object == null) {
            return;
        }
        // optLong falls back to a default when the key is absent or not numeric; that default is
        // parsed by new Long from another decoded string, which throws NumberFormatException if
        // that string is not a valid long.
        holder.creativeId = object.optLong(StringDecoder.decode("", ""),
                new Long(StringDecoder.decode("", "")).longValue());
    }

    private static JSONObject toFields(CreativeHandler.CreativeData holder, JSONObject object) {
        // A null target makes the method allocate a fresh object; otherwise the caller's object is
        // filled in place and returned.
        if (object == null) {
            object = new JSONObject();
        }
        // The id goes to putValue unconditionally, zero included.
        JsonUtils.putValue(object, StringDecoder.decode("", ""), holder.creativeId);
        return object;
    }
}
