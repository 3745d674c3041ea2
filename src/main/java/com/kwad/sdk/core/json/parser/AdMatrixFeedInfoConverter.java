/*
 * Reads and writes the nested interaction-info object of an AdMatrixInfo.FeedInfo model as one
 * JSON member; parseJson and toJson cast the generic model and hand it to the two static helpers
 * below.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * Feed 的相关信息
 */
public final class AdMatrixFeedInfoConverter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // A model of any other class fails this cast with ClassCastException.
        parseFields((AdMatrixInfo.FeedInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.FeedInfo) model, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.FeedInfo instance, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // A fresh object replaces any earlier one on each parse, even when the key is absent and
        // optJSONObject yields null.
        instance.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        instance.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(AdMatrixInfo.FeedInfo instance, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), instance.interactionInfo);
        return jSONObject;
    }
}
