/*
 * Reads and writes the single openFromPresenter flag of OpenPageHandler.OpenParams. toJson adds
 * the flag to the caller's object, or to a new one when that is null, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jshandler.OpenPageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class OpenParamsJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((OpenPageHandler.OpenParams) model, json);
    }

    private static void readFromJson(OpenPageHandler.OpenParams openParams, JSONObject json) {
        if (json == null) {
            return;
        }
        openParams.openFromPresenter = json.optBoolean(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((OpenPageHandler.OpenParams) model, json);
    }

    private static JSONObject writeToJson(OpenPageHandler.OpenParams openParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written. A missing key reads back as false through optBoolean, so false
        // needs no entry and a round trip still keeps it.
        if (openParams.openFromPresenter) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), openParams.openFromPresenter);
        }
        return json;
    }
}
