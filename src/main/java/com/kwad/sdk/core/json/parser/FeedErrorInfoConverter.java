/*
 * Maps the four numeric fields of a FeedErrorInfo to and from JSON. Parsing copies each key with
 * optLong, and writing emits only the fields that are non-zero, so both directions treat zero as
 * the absent value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class FeedErrorInfoConverter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject paramJSONObject) {
        parseFields((FeedErrorInfo) model, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject paramJSONObject) {
        return writeFields((FeedErrorInfo) model, paramJSONObject);
    }

    private static void parseFields(FeedErrorInfo instance, JSONObject jSONObject) {
        // A null source leaves every field of the instance as it was.
        if (jSONObject == null) {
            return;
        }

        // optLong gives 0 for a missing key or for a value that cannot be read as a number.
        instance.materialType = jSONObject.optLong(StringDecoder.decode("", ""));
        instance.width = jSONObject.optLong(StringDecoder.decode("", ""));
        instance.feedType = jSONObject.optLong(StringDecoder.decode("", ""));
        instance.errorType = jSONObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(FeedErrorInfo instance, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Zero is skipped, and because a missing key parses back as 0, a write followed by a read
        // keeps the value.
        if (instance.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.materialType);
        }
        if (instance.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.width);
        }
        if (instance.feedType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.feedType);
        }
        if (instance.errorType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.errorType);
        }
        return jSONObject;
    }
}
