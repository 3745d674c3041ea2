/*
 * Reads and writes a StatusInfo.SplashAdInfo: a daily show count plus a nested SplashStyleControl
 * that handles its own fields. The count is omitted from output when 0, the value an absent key
 * parses to.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SplashAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((StatusInfo.SplashAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((StatusInfo.SplashAdInfo) model, json);
    }

    private static void parseJson(StatusInfo.SplashAdInfo info, JSONObject json) {
        if(json == null) {
            return;
        }

        info.dailyShowCount = json.optInt(StringDecoder.decode("", ""));
        // A fresh SplashStyleControl is created on every parse, so no state from an earlier parse
        // survives; optJSONObject yields null when the key is absent or not an object.
        info.splashStyleControl = new StatusInfo.SplashStyleControl();
        info.splashStyleControl.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(StatusInfo.SplashAdInfo info, JSONObject json) {
        if(json == null) {
            json = new JSONObject();
        }

        if(info.dailyShowCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.dailyShowCount);
        }

        JsonUtils.putModel(json, StringDecoder.decode("", ""), info.splashStyleControl);
        return json;
    }
}
