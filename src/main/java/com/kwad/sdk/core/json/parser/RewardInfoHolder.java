/*
 * Converts a RewardInfo's two integer values to and from a JSONObject, each keyed by a string
 * resolved through StringResolver. parseJson and toJson cast the model and delegate to static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.data.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import text.StringResolver;

public final class RewardInfoHolder implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        readFields((RewardInfo) jsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject paramJSONObject) {
        return writeFields((RewardInfo) jsonModel, paramJSONObject);
    }

    /** population fields from paramJSONObject **/
    private static void readFields(RewardInfo model, JSONObject paramJSONObject) {

        if (paramJSONObject == null) {
            return;
        }

        // The fallback is parsed from resolved text by the Integer constructor on every call, even
        // when the key is present. optInt uses it only when the key is absent or not numeric.
        model.baseValue = paramJSONObject.optInt(StringResolver.resolve("", ""),
                new Integer(StringResolver.resolve("", "")).intValue());
        model.extraValue = paramJSONObject.optInt(StringResolver.resolve("", ""));
    }

    /** writing fields into json object **/
    private static JSONObject writeFields(RewardInfo model, JSONObject paramJSONObject) {

        if (paramJSONObject == null) {
            paramJSONObject = new JSONObject();
        }
        // Unlike extraValue, baseValue is handed to putValue even when it is 0, with no zero
        // check.
        JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.baseValue);

        if (model.extraValue != 0) {
            JsonUtils.putValue(paramJSONObject, StringResolver.resolve("", ""), model.extraValue);
        }

        return paramJSONObject;
    }
}
