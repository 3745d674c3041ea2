/*
 * Serializes a SplashSlideInfo: two strings, two ints and a nested DownloadTexts model, each under
 * its own key. On any non-null input, parseJson reads the scalars with empty or zero defaults and
 * builds a fresh DownloadTexts from the nested object. toJson skips empty strings and zero ints
 * but passes downloadTexts to JsonUtils.putModel without a check.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class SplashSlideJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashSlide((AdMatrixInfo.SplashSlideInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toSplashSlideJson((AdMatrixInfo.SplashSlideInfo) jsonModel, json);
    }

    private static void parseSplashSlide(AdMatrixInfo.SplashSlideInfo splashSlideInfo,
                                         JSONObject json) {
        // Returning here also leaves downloadTexts as it was, since the new instance is created
        // only further down.
        if (json == null) {
            return;
        }
        splashSlideInfo.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
            splashSlideInfo.title = "";
        }
        splashSlideInfo.subtitle =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
            splashSlideInfo.subtitle = "";
        }
        splashSlideInfo.style = json.optInt(StringDecoder.decode("", ""));
        splashSlideInfo.convertDistance =
                json.optInt(StringDecoder.decode("", ""));
        // A new DownloadTexts is made even when the nested object is absent. In that case
        // optJSONObject hands its parseJson a null.
        splashSlideInfo.downloadTexts =
                new AdMatrixInfo.DownloadTexts();
        splashSlideInfo.downloadTexts.parseJson(
                json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toSplashSlideJson(
            AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (splashSlideInfo.title != null &&
                !splashSlideInfo.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashSlideInfo.title);
        }
        if (splashSlideInfo.subtitle != null &&
                !splashSlideInfo.subtitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashSlideInfo.subtitle);
        }
        // A style or convertDistance of 0 is omitted, and reading the JSON back restores 0 through
        // optInt's default.
        if (splashSlideInfo.style != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashSlideInfo.style);
        }
        if (splashSlideInfo.convertDistance != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    splashSlideInfo.convertDistance);
        }
        // Whatever downloadTexts holds goes straight to putModel, so how an unset value is written
        // depends on JsonUtils.
        JsonUtils.putModel(json, StringDecoder.decode("", ""),
                splashSlideInfo.downloadTexts);
        return json;
    }
}
