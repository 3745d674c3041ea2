/*
 * Converts a PlayEndInfo model to and from JSON, using keys from StringDecoder.decode; the model
 * holds two int fields and two nested models. parseJson reads the ints with optInt and hands each
 * nested JSON object to the parseJson of a newly built sub-model. toJson writes the ints only when
 * they are non-zero and passes both sub-models to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PlayEndInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdStyleInfo.PlayEndInfo playEndInfo = (AdStyleInfo.PlayEndInfo) jsonModel;
        if (jsonObject == null) {
            return;
        }
        playEndInfo.type = jsonObject.optInt(StringDecoder.decode("", ""));
        playEndInfo.showLandingPage3 = jsonObject.optInt(StringDecoder.decode("", ""));
        // Every parse replaces the sub-model with a new one, so the field is set afterwards even
        // when the key is missing and optJSONObject hands null to its parseJson.
        playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdStyleInfo.PlayEndInfo playEndInfo = (AdStyleInfo.PlayEndInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (playEndInfo.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), playEndInfo.type);
        }
        if (playEndInfo.showLandingPage3 != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), playEndInfo.showLandingPage3);
        }
        // The sub-models go to putModel without a null check here, so how a null model is written
        // is up to putModel.
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), playEndInfo.adWebCardInfo);
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), playEndInfo.endTopToolBarInfo);
        return jsonObject;
    }
}
