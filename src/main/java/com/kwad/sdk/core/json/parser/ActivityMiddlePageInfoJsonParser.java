/*
 * Maps the single boolean flag of an activity middle-page info model to and from a JSON object
 * under a decoded key. parseJson and toJson cast the generic model and hand off to readFields and
 * writeFields. Writing leaves out the default false, so reading JSON written here restores the
 * same value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ActivityMiddlePageInfoJsonParser implements JsonParser {
	@Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if the caller passes another model type.
        readFields((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jsonObject) {
        // A null source leaves the model's current values untouched instead of resetting them.
        if (jsonObject == null) {
            return;
        }
        activityMiddlePageInfo.showHeaderBar = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written; false is left out because optBoolean already yields false for a
        // missing key.
        if (activityMiddlePageInfo.showHeaderBar) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), activityMiddlePageInfo.showHeaderBar);
        }
        return jsonObject;
    }
}
