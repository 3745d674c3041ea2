/*
 * Moves the four AdMatrixInfo.SplashEndCardTKInfo settings, two ints and two booleans, between the
 * model and JSON. Absent keys fall back to defaults built from decoded strings rather than 0 or
 * false, and serialisation writes every field unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SplashEndCardTKInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdMatrixInfo.SplashEndCardTKInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.SplashEndCardTKInfo) model, json);
    }

    private static void parseJson(AdMatrixInfo.SplashEndCardTKInfo info, JSONObject json) {
        if(json == null) {
            return;
        }

        // The fallback is parsed with Integer and applies only when the key is absent or its value
        // cannot be read as an int.
        info.endCardCountDaily = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        info.endCardShowSecond = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        // Boolean(String) is true only for the text "true" in any letter case, and false for
        // anything else.
        info.endCardFullScreenClick = json.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        info.endCardShowCountDown = json.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
    }

    private static JSONObject toJson(AdMatrixInfo.SplashEndCardTKInfo info, JSONObject json) {
        if(json == null) {
            json = new JSONObject();
        }

        // Writing 0 and false explicitly makes a round trip return the stored values instead of
        // the parse defaults.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.endCardCountDaily);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.endCardShowSecond);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.endCardFullScreenClick);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.endCardShowCountDown);
        return json;
    }
}
