/*
 * Moves three counts and a duration of an ImageLoaderInfo to and from a JSONObject keyed by
 * StringDecoder.decode results. The JsonParser methods cast the model and delegate to static
 * helpers. Parsing ignores a null object, and writing skips fields that equal zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class ImageLoaderInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ImageLoaderInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ImageLoaderInfo)model, json);
    }

    private static void parseJson(ImageLoaderInfo info, JSONObject json) {
        if (json != null) {
            info.totalCount = json.optInt(StringDecoder.decode("", ""));
            info.failedCount = json.optInt(StringDecoder.decode("", ""));
            info.successCount = json.optInt(StringDecoder.decode("", ""));
            // optDouble returns NaN, not 0, when the key is absent or the value is not a number.
            info.duration = json.optDouble(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject toJson(ImageLoaderInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (info.totalCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.totalCount);
        }

        if (info.failedCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.failedCount);
        }

        if (info.successCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.successCount);
        }

        // NaN compares unequal to 0.0, so a NaN duration passes this test and is handed to
        // putValue.
        if (info.duration != 0.0D) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.duration);
        }

        return json;
    }
}
