/*
 * Both methods skip the model entirely: parsing has no effect and writing adds no keys.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

/** Holder of AdLogCollectorHolder, a model with no fields of its own: it reads nothing and writes an empty object. */
public final class AdLogCollectorHolderParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Returning the same instance lets a caller keep filling the object it passed in; null
        // yields a new one.
        return json == null ? new JSONObject() : json;
    }
}
