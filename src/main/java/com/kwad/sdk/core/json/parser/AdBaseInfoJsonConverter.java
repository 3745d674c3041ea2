/*
 * Copies six AdBaseInfo fields from a JSON object and back, with each key coming from
 * StringDecoder.decode. parseJson leaves the model unchanged when it is given no JSON. toJson
 * fills the passed object, or a new one when that is null, and returns it. Four fields are left
 * out when they hold their zero or false default, but expireTime and adCount are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdBaseInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdBaseInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdBaseInfo adBaseInfo = (AdBaseInfo) jsonModel;
        if (jsonObject == null) {
            return;
        }
        adBaseInfo.posId = jsonObject.optLong(StringDecoder.decode("", ""));
        adBaseInfo.adStyle = jsonObject.optInt(StringDecoder.decode("", ""));
        adBaseInfo.enableFeature = jsonObject.optBoolean(StringDecoder.decode("", ""));
        // A missing key takes a fallback that is parsed from decoded text on every call, and text
        // that is not a valid long makes the Long constructor throw NumberFormatException.
        adBaseInfo.expireTime = jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        adBaseInfo.sceneType = jsonObject.optInt(StringDecoder.decode("", ""));
        adBaseInfo.adCount = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdBaseInfo adBaseInfo = (AdBaseInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adBaseInfo.posId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adBaseInfo.posId);
        }
        if (adBaseInfo.adStyle != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adBaseInfo.adStyle);
        }
        if (adBaseInfo.enableFeature) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adBaseInfo.enableFeature);
        }
        // This is written even when zero, so a later parseJson reads the stored value back instead
        // of the fallback it uses for a missing key.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adBaseInfo.expireTime);
        if (adBaseInfo.sceneType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adBaseInfo.sceneType);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adBaseInfo.adCount);
        return jsonObject;
    }
}
