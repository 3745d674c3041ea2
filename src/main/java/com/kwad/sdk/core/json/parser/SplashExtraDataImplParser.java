/*
 * Converts a SplashExtraDataImpl's three disable flags to and from JSON. Parsing reads each with
 * optBoolean, so an absent or unreadable key means false, and serialising writes a flag only when
 * it is true, so the output parses back to the same flags.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SplashExtraDataImplParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((SplashExtraDataImpl) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((SplashExtraDataImpl) model, json);
    }

    private static void parseJson(SplashExtraDataImpl impl, JSONObject json) {
        if(json == null) {
            return;
        }

        // optBoolean also accepts the strings "true" and "false" in any letter case.
        impl.disableShake = json.optBoolean(StringDecoder.decode("", ""));
        impl.disableRotate = json.optBoolean(StringDecoder.decode("", ""));
        impl.disableSlide = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(SplashExtraDataImpl impl, JSONObject json) {
        // A given target object receives the keys and is returned; otherwise a new one is made.
        if(json == null) {
            json = new JSONObject();
        }

        if(impl.disableShake) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), impl.disableShake);
        }

        if(impl.disableRotate) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), impl.disableRotate);
        }

        if(impl.disableSlide) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), impl.disableSlide);
        }

        return json;
    }
}
