/*
 * Converts a SplashWebMonitorInfo, made of three strings and three numbers, to and from a
 * JSONObject. parseJson reads each field with an empty or zero default and turns the text "null"
 * into an empty string. toJson writes a field only when it is non-empty or non-zero, into the
 * caller's object or a new one, and returns that object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class SplashWebMonitorJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashWebMonitor((SplashWebMonitorInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toSplashWebMonitorJson((SplashWebMonitorInfo) jsonModel, json);
    }

    private static void parseSplashWebMonitor(SplashWebMonitorInfo splashWebMonitorInfo,
                                              JSONObject json) {
        // With null input no field is touched, so earlier values remain.
        if (json == null) {
            return;
        }
        splashWebMonitorInfo.event =
                json.optString(StringDecoder.decode("", ""));
        // event, url and sceneId each get this check. status, durationMs and timeType are numbers
        // and need none, since optInt and optLong fall back to 0.
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            splashWebMonitorInfo.event = "";
        }
        splashWebMonitorInfo.status =
                json.optInt(StringDecoder.decode("", ""));
        splashWebMonitorInfo.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            splashWebMonitorInfo.url = "";
        }
        splashWebMonitorInfo.sceneId =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            splashWebMonitorInfo.sceneId = "";
        }
        // durationMs is read as a long, so values beyond int range are kept. A fractional value
        // such as 1.5 is truncated to 1 by optLong.
        splashWebMonitorInfo.durationMs =
                json.optLong(StringDecoder.decode("", ""));
        splashWebMonitorInfo.timeType =
                json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toSplashWebMonitorJson(
            SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Example: event "load" with status 0 and an empty url gives JSON carrying only the event
        // key.
        if (splashWebMonitorInfo.event != null &&
                !splashWebMonitorInfo.event.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashWebMonitorInfo.event);
        }
        if (splashWebMonitorInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashWebMonitorInfo.status);
        }
        if (splashWebMonitorInfo.url != null &&
                !splashWebMonitorInfo.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashWebMonitorInfo.url);
        }
        if (splashWebMonitorInfo.sceneId != null &&
                !splashWebMonitorInfo.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashWebMonitorInfo.sceneId);
        }
        // A duration of 0 ms is dropped here, so after a round trip it is indistinguishable from
        // one that was never set.
        if (splashWebMonitorInfo.durationMs != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashWebMonitorInfo.durationMs);
        }
        if (splashWebMonitorInfo.timeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashWebMonitorInfo.timeType);
        }
        return json;
    }
}
