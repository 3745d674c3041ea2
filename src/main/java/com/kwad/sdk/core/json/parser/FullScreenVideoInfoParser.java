/*
 * Transfers one boolean end-card switch between JSON and the full-screen video info model. Parsing
 * reads it with optBoolean, and serialising writes it only when true, so a false value and a
 * missing key are treated the same in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class FullScreenVideoInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.FullScreenVideoInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toFields((AdInfo.FullScreenVideoInfo) model, json);
    }

    private static void parseFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false for a missing key or a non-boolean value, so the field is reset
        // on every parse of a non-null object.
        fullScreenVideoInfo.fullScreenEndCardSwitch = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping false leaves no entry; parsing that output back restores false from the absent
        // key, so the round trip still holds.
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        return json;
    }
}
