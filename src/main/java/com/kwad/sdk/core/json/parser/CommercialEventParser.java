/*
 * Converts a CommercialEvents.CommercialEvent's list of string tags to and from a JSON array held
 * under one decoded key. parseJson and toJson cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.event.CommercialEvents;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public final class CommercialEventParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((CommercialEvents.CommercialEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((CommercialEvents.CommercialEvent) model, json);
    }

    private static void parseFields(CommercialEvents.CommercialEvent commercialEvent, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced on every parse with a non-null json, so an absent or non-array key
        // yields an empty list rather than keeping earlier tags.
        commercialEvent.tags = new ArrayList<>();
        JSONArray tagArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i++) {
                // Each element must be a JSON string, since any other element type fails this cast
                // with ClassCastException.
                commercialEvent.tags.add((String) tagArray.opt(i));
            }
        }
    }

    private static JSONObject toJsonFields(CommercialEvents.CommercialEvent commercialEvent, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The list is written without an emptiness check, so an empty tag list is still passed to
        // putValue.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), commercialEvent.tags);
        return json;
    }
}
