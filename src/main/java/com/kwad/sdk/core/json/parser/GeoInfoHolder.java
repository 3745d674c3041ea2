/*
 * Maps a KGeoInfo's two double coordinates and two integer fields to and from a JSONObject under
 * StringResolver-resolved keys. parseJson and toJson cast the model and delegate to static helpers
 * that hold no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import text.StringResolver;

public final class GeoInfoHolder implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        readFields((KGeoInfo) jsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        return writeFields((KGeoInfo) jsonModel, paramJSONObject);
    }

    /** population fields from paramJSONObject **/
    private static void readFields(KGeoInfo model, JSONObject paramJSONObject) {

        // Null input returns without touching any field of the model.
        if (paramJSONObject == null) {
            return;
        }

        // Absent doubles read as NaN while absent ints read as 0, so what a missing key leaves
        // behind depends on the field's type.
        model.latitude = paramJSONObject.optDouble(StringResolver.resolve("", ""));
        model.longitude = paramJSONObject.optDouble(StringResolver.resolve("", ""));
        model.range = paramJSONObject.optInt(StringResolver.resolve("", ""));
        model.rate = paramJSONObject.optInt(StringResolver.resolve("", ""));
    }

    /** writing fields into json object **/
    private static JSONObject writeFields(KGeoInfo model, JSONObject paramJSONObject) {

        if (paramJSONObject == null) {
            paramJSONObject = new JSONObject();
        }
        // A latitude of exactly 0.0, or -0.0, which equals 0, is left out, and reading that output
        // back gives NaN for it rather than 0.
        if (model.latitude != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.latitude);
        }

        if (model.longitude != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.longitude);
        }

        if (model.range != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.range);
        }

        if (model.rate != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.rate);
        }

        return paramJSONObject;
    }
}
