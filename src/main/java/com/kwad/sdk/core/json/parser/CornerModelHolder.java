/*
 * Converts a corner model's four double fields to and from a JSONObject, each stored under a key
 * resolved at call time through StringResolver. parseJson and toJson cast the incoming model to
 * KSAdJSCornerModel and pass it to the matching private helper, and the holder keeps no state of
 * its own.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import text.StringResolver;

public final class CornerModelHolder implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        // Any other JsonModel type fails here with ClassCastException before a field is read.
        readFields((KSAdJSCornerModel) jsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        return writeFields((KSAdJSCornerModel) jsonModel, paramJSONObject);
    }

    /** population fields from paramJSONObject **/
    private static void readFields(KSAdJSCornerModel model, JSONObject paramJSONObject) {

        // A null object leaves every corner unchanged, while a non-null one overwrites all four,
        // even when keys are missing.
        if (paramJSONObject == null) {
            return;
        }

        // org.json's optDouble yields NaN, not 0, for an absent or non-numeric key. So a corner
        // written as 0, and therefore left out by writeFields, reads back as NaN.
        model.topLeft = paramJSONObject.optDouble(StringResolver.resolve("", ""));
        model.topRight = paramJSONObject.optDouble(StringResolver.resolve("", ""));
        model.bottomRight = paramJSONObject.optDouble(StringResolver.resolve("", ""));
        model.bottomLeft = paramJSONObject.optDouble(StringResolver.resolve("", ""));
    }

    /** writing fields into json object **/
    private static JSONObject writeFields(KSAdJSCornerModel model, JSONObject paramJSONObject) {

        if (paramJSONObject == null) {
            paramJSONObject = new JSONObject();
        }
        // Zero corners are skipped. NaN compares unequal to 0, so a NaN corner passes this test
        // and reaches putValue.
        if (model.topLeft != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.topLeft);
        }

        if (model.topRight != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.topRight);
        }

        if (model.bottomRight != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.bottomRight);
        }

        if (model.bottomLeft != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.bottomLeft);
        }

        return paramJSONObject;
    }
}
