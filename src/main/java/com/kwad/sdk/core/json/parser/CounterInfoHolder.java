/*
 * Reads and writes the three integer counters of a CounterInfo to and from a JSONObject, each
 * under a StringResolver-resolved key. parseJson and toJson cast the model and delegate to static
 * helpers that share no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.counter.CounterInfo;

import org.json.JSONObject;

import text.StringResolver;

public final class CounterInfoHolder implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        readFields((CounterInfo) jsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        return writeFields((CounterInfo) jsonModel, paramJSONObject);
    }

    /** population fields from paramJSONObject **/
    private static void readFields(CounterInfo model, JSONObject paramJSONObject) {

        if (paramJSONObject == null) {
            return;
        }

        // optInt returns 0 for an absent or non-numeric key and truncates fractions, so 4.9
        // becomes 4. A missing key therefore resets that counter to 0.
        model.firstCount = paramJSONObject.optInt(StringResolver.resolve("", ""));
        model.secondCount = paramJSONObject.optInt(StringResolver.resolve("", ""));
        model.thirdCount = paramJSONObject.optInt(StringResolver.resolve("", ""));
    }

    /** writing fields into json object **/
    private static JSONObject writeFields(CounterInfo model, JSONObject paramJSONObject) {

        // A caller-supplied object gets the values added and is itself returned; null gets a fresh
        // object.
        if (paramJSONObject == null) {
            paramJSONObject = new JSONObject();
        }
        // A zero count is skipped, so a key already in the passed object keeps its old value when
        // the count is 0.
        if (model.firstCount != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.firstCount);
        }

        if (model.secondCount != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.secondCount);
        }

        if (model.thirdCount != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.thirdCount);
        }

        return paramJSONObject;
    }
}
