/*
 * Carries one string, playableExtraData, between a PlayableExtraDataHolder and a JSON object under
 * a key from StringDecoder.decode. parseJson yields "" for a missing key or a JSON null. toJson
 * writes the key only for a non-null, non-empty value, so an empty string and an absent key are
 * treated alike in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraDataHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PlayableExtraDataJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        PlayableExtraDataHolder playableExtraDataHolder = (PlayableExtraDataHolder) jsonModel;
        if (jsonObject == null) {
            return;
        }
        playableExtraDataHolder.playableExtraData = jsonObject.optString(StringDecoder.decode("", ""));
        // A JSON null comes back as the text "null"; store it as empty
        if (JSONObject.NULL.toString().equals(playableExtraDataHolder.playableExtraData)) {
            playableExtraDataHolder.playableExtraData = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        PlayableExtraDataHolder playableExtraDataHolder = (PlayableExtraDataHolder) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Leaving out null and "" keeps the key out of the output, and parseJson reads that
        // absence back as "".
        if (playableExtraDataHolder.playableExtraData != null && !playableExtraDataHolder.playableExtraData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), playableExtraDataHolder.playableExtraData);
        }
        return jsonObject;
    }
}
