/*
 * Maps AdInfo.AdSplashInfo to and from a JSONObject through the JsonParser interface. parseJson
 * casts the model and copies each field out of the object with org.json opt getters, and toJson
 * writes the fields back. Every key comes from a StringDecoder.decode call rather than a literal,
 * so each read must stay paired with the write of the same field. Fields that are read with an
 * explicit default are written unconditionally. The other scalars are written only when they are
 * non-zero, true or non-empty, and the nested cutRuleInfo goes through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdSplashInfoParser implements com.kwad.sdk.core.JsonParser {
    /**
     * Returns at once on a null object, leaving every field of the model, cutRuleInfo included, as
     * it was. Otherwise each field is overwritten, so a value from an earlier parse does not
     * survive when its key is missing now.
     */
    private static void parseAdSplashInfo(AdInfo.AdSplashInfo adSplashInfo,
                                          JSONObject json) {
        if (json == null) {
            return;
        }
        // The default is parsed from decoded text with new Integer, which throws
        // NumberFormatException if that text is not an int. The same holds for each defaulted
        // optInt below.
        adSplashInfo.logoPosition = json.optInt(

                StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adSplashInfo.mute = json.optInt(

                StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        // Without a default, optInt yields 0 when the key is absent or its value isn't numeric,
        // which is why toJson can drop zero values for fields like this one.
        adSplashInfo.skipType = json.optInt(
                StringDecoder.decode("", ""));
        adSplashInfo.skipTips = json.optString(

                StringDecoder.decode("", ""));
        // optString returns the text "null" for a JSON null value. Mapping it to an empty string
        // lets the emptiness check in toJson skip it, so it is not written back as the literal
        // word.
        if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
            adSplashInfo.skipTips = "";
        }
        adSplashInfo.speakerMuteIconUrl = json.optString(
                StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
            adSplashInfo.speakerMuteIconUrl = "";
        }
        adSplashInfo.speakerIconUrl = json.optString(
                StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
            adSplashInfo.speakerIconUrl = "";
        }
        adSplashInfo.imageDisplaySecond = json.optInt(
                StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adSplashInfo.videoDisplaySecond = json.optInt(
                StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());

        adSplashInfo.countdownShow = json.optInt(

                StringDecoder.decode("", ""));
        adSplashInfo.fullScreenClickSwitch = json.optInt(
                StringDecoder.decode("", ""));
        adSplashInfo.skipButtonPosition = json.optInt(
                StringDecoder.decode("", ""));
        adSplashInfo.splashShowClickButtonSwitch = json.optInt(

                StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adSplashInfo.skipSecond = json.optInt(

                StringDecoder.decode("", ""));
        // optBoolean gives false when the key is absent or its value is not a boolean.
        adSplashInfo.impressionStatisticalChangeSwitch = json.optBoolean(

                StringDecoder.decode("", ""));
        // optDouble yields NaN, not 0, when the key is absent or its value is not numeric.
        adSplashInfo.impressionLimitSize = json.optDouble(
                StringDecoder.decode("", ""));
        // A fresh CutRuleInfo is assigned on every non-null parse, even when the nested object is
        // missing. In that case optJSONObject passes null to its parseJson.
        adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
        adSplashInfo.cutRuleInfo.parseJson(
                json.optJSONObject(

                        StringDecoder.decode("", "")));

    }

    /**
     * Writes into the caller's object when one is given, so entries under other keys are kept and
     * the same instance is returned. A null argument gets a new JSONObject.
     */
    private static JSONObject toAdSplashInfoJson(
            AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Written even when zero because parse reads this key with its own default. Dropping it
        // would make a re-parse return that default instead of the stored value, unless the two
        // happen to be equal.
        JsonUtils.putValue(json,

                StringDecoder.decode("", ""), adSplashInfo.logoPosition);
        JsonUtils.putValue

                (json, StringDecoder.decode("", ""), adSplashInfo.mute);
        // A zero skipType is left out, and parse reads the missing key back as 0 anyway.
        if (adSplashInfo.skipType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adSplashInfo.skipType);
        }
        // Null and empty strings are skipped. This matches parse, which turns a missing or
        // JSON-null value into an empty string.
        if (adSplashInfo.skipTips != null &&
                !adSplashInfo.skipTips.equals("")) {
            JsonUtils.putValue(json,

                    StringDecoder.decode("", "")
                    , adSplashInfo.skipTips);
        }
        if (adSplashInfo.speakerMuteIconUrl != null &&
                !adSplashInfo.speakerMuteIconUrl.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adSplashInfo.speakerMuteIconUrl);
        }
        if (adSplashInfo.speakerIconUrl != null &&
                !adSplashInfo.speakerIconUrl.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adSplashInfo.speakerIconUrl);
        }
        JsonUtils.putValue


                (json, StringDecoder.decode("", ""), adSplashInfo.imageDisplaySecond);
        JsonUtils.putValue


                (json, StringDecoder.decode("", ""), adSplashInfo.videoDisplaySecond);
        if (adSplashInfo.countdownShow != 0) {
            JsonUtils.putValue(json,

                    StringDecoder.decode("", ""), adSplashInfo.countdownShow);
        }
        if (adSplashInfo.fullScreenClickSwitch != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adSplashInfo.fullScreenClickSwitch);
        }
        if (adSplashInfo.skipButtonPosition != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adSplashInfo.skipButtonPosition);
        }
        // Unconditional for the same reason as logoPosition: parse gives this key an explicit
        // default.
        JsonUtils.putValue(json,
                StringDecoder.decode("", ""), adSplashInfo.splashShowClickButtonSwitch);
        if (adSplashInfo.skipSecond != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adSplashInfo.skipSecond);
        }
        if (adSplashInfo.impressionStatisticalChangeSwitch !=
                false) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adSplashInfo.impressionStatisticalChangeSwitch);
        }
        if (adSplashInfo.impressionLimitSize !=
                0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adSplashInfo.impressionLimitSize);
        }
        // The nested rule model is stored under its own key via putModel, the counterpart of the
        // optJSONObject read in parse.
        JsonUtils.putModel(json,

                StringDecoder.decode("", ""), adSplashInfo.cutRuleInfo);
        return json;
    }

    /**
     * Casts to AdInfo.AdSplashInfo, so passing any other JsonModel throws ClassCastException.
     * toJson below casts the same way.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel,
                                JSONObject jSONObject) {
        parseAdSplashInfo((AdInfo.AdSplashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toAdSplashInfoJson(
                (AdInfo.AdSplashInfo) jsonModel, jSONObject);
    }
}
