/*
 * Copies a LocalSplashInfo's showTime and showCount between the model and a JSONObject, reading
 * absent keys as 0 and writing only non-zero values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.LocalSplashInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class LocalSplashInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((LocalSplashInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((LocalSplashInfo) model, json);
    }

    private static void parseJson(LocalSplashInfo info, JSONObject json) {
        // A null source leaves the model's existing values untouched rather than resetting them.
        if(json == null) {
            return;
        }

        info.showTime = json.optLong(StringDecoder.decode("", ""));
        info.showCount = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(LocalSplashInfo info, JSONObject json) {
        // When the caller supplies an object, the fields are added to it and the same instance is
        // returned, so its existing keys are kept.
        if(json == null) {
            json = new JSONObject();
        }

        if(info.showTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.showTime);
        }

        if(info.showCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.showCount);
        }

        return json;
    }
}
