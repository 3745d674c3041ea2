/*
 * Moves AdStyleInfo to and from a JSONObject for the JsonParser interface. Five nested models are
 * each rebuilt from their own sub-object through their parseJson and written back with
 * JsonUtils.putModel. The two scalars, playableExtraData and slideClick, are read with opt getters
 * and written only when non-empty or true. Keys are produced by StringDecoder.decode calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdStyleInfoParser implements com.kwad.sdk.core.JsonParser {
    /**
     * A null object returns at once, leaving the existing nested models and scalars in place.
     */
    private static void parseAdStyleInfo(AdStyleInfo adStyleInfo,
                                         JSONObject json) {
        if (json == null) {
            return;
        }
        // Each nested model is replaced with a new instance on every non-null parse, even if its
        // key is missing. In that case optJSONObject hands null to that model's parseJson.
        adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
        adStyleInfo.playDetailInfo.parseJson(
                json.optJSONObject(

                        StringDecoder.decode("", "")));
        adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
        adStyleInfo.playEndInfo.parseJson(
                json.optJSONObject(

                        StringDecoder.decode("", "")));
        adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
        adStyleInfo.feedAdInfo.parseJson(
                json.optJSONObject(

                        StringDecoder.decode("", "")));
        adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
        adStyleInfo.adBrowseInfo.parseJson(
                json.optJSONObject(

                        StringDecoder.decode("", "")));
        adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
        adStyleInfo.extraDisplayInfo.parseJson(
                json.optJSONObject(

                        StringDecoder.decode("", "")));
        adStyleInfo.playableExtraData = json.optString(
                StringDecoder.decode("", ""));
        // optString returns "null" for a JSON null value. This turns it into an empty string,
        // which toJson then skips.
        if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
            adStyleInfo.playableExtraData = "";
        }
        // optBoolean yields false when the key is absent, matching toJson, which writes only true.
        adStyleInfo.slideClick = json.optBoolean(

                StringDecoder.decode("", ""));

    }

    /**
     * Writes into the caller's object when given and returns it. A null argument starts a new
     * JSONObject.
     */
    private static JSONObject toAdStyleInfoJson(AdStyleInfo adStyleInfo,
                                                JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Each nested model is stored with putModel under the same key parse reads it from.
        JsonUtils.putModel(json,

                StringDecoder.decode("", ""), adStyleInfo.playDetailInfo);
        JsonUtils.putModel(json,
                StringDecoder.decode("", ""), adStyleInfo.playEndInfo);
        JsonUtils.putModel(json,

                StringDecoder.decode("", ""), adStyleInfo.feedAdInfo);
        JsonUtils.putModel(json,
                StringDecoder.decode("", ""), adStyleInfo.adBrowseInfo);
        JsonUtils.putModel(json,

                StringDecoder.decode("", ""), adStyleInfo.extraDisplayInfo);
        // Null and empty strings are omitted. Parse reads a missing key back as an empty string.
        if (adStyleInfo.playableExtraData != null &&
                !adStyleInfo.playableExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adStyleInfo.playableExtraData);
        }
        // False is omitted, and parse reads the missing key back as false.
        if (adStyleInfo.slideClick != false) {
            JsonUtils.putValue(json,

                    StringDecoder.decode("", ""), adStyleInfo.slideClick);
        }
        return json;
    }

    /**
     * Casts to AdStyleInfo, so any other JsonModel throws ClassCastException.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel,
                                JSONObject jSONObject) {
        parseAdStyleInfo((AdStyleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toAdStyleInfoJson((AdStyleInfo) jsonModel, jSONObject);
    }
}
