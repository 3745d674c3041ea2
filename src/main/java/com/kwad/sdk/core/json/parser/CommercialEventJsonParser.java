/*
 * Converts a CommercialEvent's status, type, message, extra and count to and from a JSONObject.
 * parseJson and toJson cast the model and delegate to readEvent and writeEvent. Reading uses opt
 * getters, so missing values become 0 or empty. Writing skips zero ints and null or empty strings,
 * which keeps round trips lossless apart from null strings turning empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.event.CommercialEvent;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class CommercialEventJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Throws ClassCastException for a different model type. A null jsonObject leaves the event
        // unchanged.
        readEvent((CommercialEvent) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeEvent((CommercialEvent) jsonModel, jsonObject);
    }

    private static void readEvent(CommercialEvent commercialEvent, JSONObject jsonObject) {
        if (jsonObject != null) {
            // status and type default to 0 when their keys are missing or non-numeric, which is
            // the same 0 that writeEvent uses to decide to omit them.
            commercialEvent.status = jsonObject.optInt(StringDecoder.decode("", ""));
            commercialEvent.type = jsonObject.optInt(StringDecoder.decode("", ""));
            commercialEvent.message = jsonObject.optString(StringDecoder.decode("", ""));
            // JSON null text from optString is normalised to an empty string, both here and for
            // extra below.
            if (JSONObject.NULL.toString().equals(commercialEvent.message)) {
                commercialEvent.message = "";
            }
            commercialEvent.extra = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(commercialEvent.extra)) {
                commercialEvent.extra = "";
            }
            // count falls back to 0 in the same way. A fractional value is truncated by optInt.
            commercialEvent.count = jsonObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeEvent(CommercialEvent commercialEvent, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // For example, status = 0 writes nothing, and the event reads back with status 0; status =
        // 3 is stored under the decoded key.
        if (commercialEvent.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialEvent.status);
        }
        if (commercialEvent.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialEvent.type);
        }
        // message and extra are emitted only when they are non-empty. Null and empty both produce
        // no key.
        String str = commercialEvent.message;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialEvent.message);
        }
        str = commercialEvent.extra;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialEvent.extra);
        }
        if (commercialEvent.count != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialEvent.count);
        }
        // The same object that was filled is returned, so callers may pass in an existing
        // JSONObject to collect these keys alongside others.
        return jsonObject;
    }
}
