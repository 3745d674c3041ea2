/*
 * Converts the full-screen timing model, a long delay and an int count, between its fields and a
 * JSON object. parseJson and toJson cast the generic model and delegate to readFields and
 * writeFields. Writing skips zero values and reading maps absent keys to zero, so the two stay
 * symmetric.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.fullscreen.model.FullscreenTimingInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class FullscreenTimingJsonParser implements JsonParser {
	@Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((FullscreenTimingInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((FullscreenTimingInfo) jsonModel, jsonObject);
    }

    private static void readFields(FullscreenTimingInfo fullscreenTimingInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optLong and optInt return 0 when the key is absent or not a number, so missing data
        // reads as zero.
        fullscreenTimingInfo.delayMillis = jsonObject.optLong(StringDecoder.decode("", ""));
        fullscreenTimingInfo.showCount = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(FullscreenTimingInfo fullscreenTimingInfo, JSONObject jsonObject) {
        // Passing null asks for a fresh object; otherwise keys are added to the caller's object,
        // which is also returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero is the read default, so leaving it out loses nothing on a later read.
        if (fullscreenTimingInfo.delayMillis != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), fullscreenTimingInfo.delayMillis);
        }
        if (fullscreenTimingInfo.showCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), fullscreenTimingInfo.showCount);
        }
        return jsonObject;
    }
}
