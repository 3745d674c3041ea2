/*
 * Moves the single integer skipSecond of a SplashSkipViewModel into and out of a JSONObject under
 * one key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class SplashSkipJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashSkip((SplashSkipViewModel) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toSplashSkipJson((SplashSkipViewModel) jsonModel, json);
    }

    private static void parseSplashSkip(SplashSkipViewModel splashSkipViewModel,
                                        JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value can't be read as a number, and it
        // coerces a numeric string such as "3" to 3.
        splashSkipViewModel.skipSecond =
                json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toSplashSkipJson(
            SplashSkipViewModel splashSkipViewModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is left out, matching the default that parsing gives a missing key, so 0 survives a
        // toJson-then-parseJson cycle.
        if (splashSkipViewModel.skipSecond != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashSkipViewModel.skipSecond);
        }
        return json;
    }
}
