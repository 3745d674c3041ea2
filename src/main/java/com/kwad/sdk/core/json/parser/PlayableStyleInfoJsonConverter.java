/*
 * Reads and writes the single int playableOrientation of an AdInfo.PlayableStyleInfo under a key
 * from StringDecoder.decode. A missing or non-numeric value parses as 0, and toJson drops the key
 * when the value is 0, so 0 means unset in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PlayableStyleInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdInfo.PlayableStyleInfo playableStyleInfo = (AdInfo.PlayableStyleInfo) jsonModel;
        if (jsonObject == null) {
            return;
        }
        playableStyleInfo.playableOrientation = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdInfo.PlayableStyleInfo playableStyleInfo = (AdInfo.PlayableStyleInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // When the value is 0, a caller-supplied object is returned as it was, with nothing added.
        if (playableStyleInfo.playableOrientation != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), playableStyleInfo.playableOrientation);
        }
        return jsonObject;
    }
}
