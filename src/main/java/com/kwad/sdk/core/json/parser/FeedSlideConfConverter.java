/*
 * Maps the two integer range bounds of a FeedSlideConf to and from JSON, reading each with optInt
 * and writing each only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class FeedSlideConfConverter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((FeedSlideConf) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((FeedSlideConf) model, jSONObject);
    }

    private static void parseFields(FeedSlideConf instance, JSONObject jSONObject) {
        // A null source leaves both bounds unchanged rather than resetting them.
        if (jSONObject == null) {
            return;
        }

        // No check ties the two values together, so a maximum smaller than the minimum is stored
        // as read.
        instance.maxRange = jSONObject.optInt(StringDecoder.decode("", ""));
        instance.minRange = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(FeedSlideConf instance, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // A bound of 0 is omitted and reads back as 0.
        if (instance.maxRange != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.maxRange);
        }
        if (instance.minRange != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.minRange);
        }
        return jSONObject;
    }
}
