/*
 * Converts a FeedWebViewInfo to and from JSON: three text fields, a duration in milliseconds and a
 * time type. Reading turns missing numbers into 0 and missing or null text into an empty string.
 * Writing skips exactly those default values, so a record survives a write followed by a read.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * WebView 的相关信息
 */
public final class FeedWebViewInfoConverter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // Fails with ClassCastException for any other model type.
        parseFields((FeedWebViewInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((FeedWebViewInfo) model, jSONObject);
    }

    private static void parseFields(FeedWebViewInfo instance, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        instance.event = jSONObject.optString(StringDecoder.decode("", ""));
        // optString yields the text form of JSONObject.NULL for a JSON null, so that text is
        // cleared to empty, as is a literal string equal to it.
        if (JSONObject.NULL.toString().equals(instance.event)) {
            instance.event = "";
        }
        instance.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(instance.url)) {
            instance.url = "";
        }
        instance.sceneId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(instance.sceneId)) {
            instance.sceneId = "";
        }
        // durationMs is read as a long and timeType as an int; both default to 0 when absent.
        instance.durationMs = jSONObject.optLong(StringDecoder.decode("", ""));
        instance.timeType = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(FeedWebViewInfo instance, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Strings are written only when they are neither null nor empty.
        if (instance.event != null && !instance.event.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.event);
        }
        if (instance.url != null && !instance.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.url);
        }
        if (instance.sceneId != null && !instance.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.sceneId);
        }
        if (instance.durationMs != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.durationMs);
        }
        if (instance.timeType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), instance.timeType);
        }
        return jSONObject;
    }
}
