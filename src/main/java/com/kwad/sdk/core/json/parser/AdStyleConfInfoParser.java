/*
 * Reads and writes AdInfo.AdStyleConfInfo against a JSONObject for the JsonParser interface.
 * parseJson fills scalar fields with org.json opt getters. It builds two nested models,
 * AdShowVideoH5Info and NativeAdInfo, by handing their sub-objects to each model's own parseJson.
 * toJson reverses this with JsonUtils.putValue and putModel. Keys come from StringDecoder.decode
 * calls. fullScreenSkipShowTime, rewardSkipConfirmSwitch and adPushIntervalTime are the three
 * scalars read with explicit defaults and written without a zero check.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdStyleConfInfoParser implements com.kwad.sdk.core.JsonParser {
    /**
     * Returns early on a null object, keeping every existing field, including both nested models.
     */
    private static void parseAdStyleConfInfo(
            AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The default comes from parsing decoded text with new Integer, which throws
        // NumberFormatException when the text is not an int. The same applies to the other two
        // defaulted reads.
        adStyleConfInfo.fullScreenSkipShowTime = json.optInt(

                StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adStyleConfInfo.rewardSkipConfirmSwitch = json.optInt(

                StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        // Both close timings are longs. optLong yields 0 when the key is missing, and toJson
        // treats that as unset.
        adStyleConfInfo.closeDelaySeconds = json.optLong(
                StringDecoder.decode("", ""));
        adStyleConfInfo.playableCloseSeconds = json.optLong(
                StringDecoder.decode("", ""));
        adStyleConfInfo.rewardVideoInteractSwitch = json.optBoolean(
                StringDecoder.decode("", ""));
        // A new AdShowVideoH5Info replaces the old one on every non-null parse. When the
        // sub-object is absent, optJSONObject hands null to its parseJson.
        adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        adStyleConfInfo.adShowVideoH5Info.parseJson(
                json.optJSONObject(

                        StringDecoder.decode("", "")));
        adStyleConfInfo.adPushSwitch = json.optBoolean(

                StringDecoder.decode("", ""));
        adStyleConfInfo.adPushShowAfterTime = json.optInt(

                StringDecoder.decode("", ""));
        adStyleConfInfo.adPushIntervalTime = json.optInt(

                StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        // NativeAdInfo is rebuilt the same way as AdShowVideoH5Info, so it also gets a fresh
        // instance even when its key is missing.
        adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
        adStyleConfInfo.nativeAdInfo.parseJson(
                json.optJSONObject(

                        StringDecoder.decode("", "")));
        adStyleConfInfo.useNativeForOuterLiveAd = json.optBoolean(
                StringDecoder.decode("", ""));
        adStyleConfInfo.adPushDownloadJumpType = json.optInt(
                StringDecoder.decode("", ""));
        // These four type fields have no default, so an absent key yields 0, which toJson treats
        // as unset.
        adStyleConfInfo.actionBarType = json.optInt(StringDecoder.decode("", ""));
        adStyleConfInfo.endCardType = json.optInt(StringDecoder.decode("", ""));
        adStyleConfInfo.confirmCardType = json.optInt(StringDecoder.decode("", ""));
        adStyleConfInfo.innerAdType =
                json.optInt(StringDecoder.decode("", ""));

    }

    /**
     * Fills the given object and returns it, or starts from a new JSONObject when the argument is
     * null.
     */
    private static JSONObject toAdStyleConfInfoJson(
            AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Always written: parse reads this key with an explicit default, so omitting a zero would
        // make a re-parse return that default instead.
        JsonUtils.putValue(json,

                StringDecoder.decode("", "")
                , adStyleConfInfo.fullScreenSkipShowTime);
        JsonUtils.putValue(json,
                StringDecoder.decode("", ""), adStyleConfInfo.rewardSkipConfirmSwitch);
        // Zero is omitted. For example, a closeDelaySeconds of 0 adds no entry, and parse reads
        // the missing key back as 0.
        if (adStyleConfInfo.closeDelaySeconds != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adStyleConfInfo.closeDelaySeconds);
        }
        if (adStyleConfInfo.playableCloseSeconds != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adStyleConfInfo.playableCloseSeconds);
        }
        if (adStyleConfInfo.rewardVideoInteractSwitch !=
                false) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adStyleConfInfo.rewardVideoInteractSwitch);
        }
        // The nested H5 model is written via putModel under its own key, mirroring the
        // optJSONObject read in parse.
        JsonUtils.putModel(json,

                StringDecoder.decode("", ""), adStyleConfInfo.adShowVideoH5Info);
        if (adStyleConfInfo.adPushSwitch != false) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adStyleConfInfo.adPushSwitch);
        }
        if (adStyleConfInfo.adPushShowAfterTime !=
                0) {
            JsonUtils.putValue(json,

                    StringDecoder.decode("", ""), adStyleConfInfo.adPushShowAfterTime);
        }
        // Unconditional for the same reason as fullScreenSkipShowTime, since this key is also
        // parsed with a default.
        JsonUtils.putValue(json,

                StringDecoder.decode("", "")
                , adStyleConfInfo.adPushIntervalTime);
        JsonUtils.putModel(json,

                StringDecoder.decode("", ""), adStyleConfInfo.nativeAdInfo);
        if (adStyleConfInfo.useNativeForOuterLiveAd !=
                false) {
            JsonUtils.putValue(json,

                    StringDecoder.decode("", "")
                    , adStyleConfInfo.useNativeForOuterLiveAd);
        }
        if (adStyleConfInfo.adPushDownloadJumpType !=
                0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adStyleConfInfo.adPushDownloadJumpType);
        }
        if (adStyleConfInfo.actionBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adStyleConfInfo.actionBarType);
        }
        if (adStyleConfInfo.endCardType != 0) {
            JsonUtils.putValue(
                    json, StringDecoder.decode("", ""), adStyleConfInfo.endCardType);
        }
        if (adStyleConfInfo.confirmCardType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adStyleConfInfo.confirmCardType);
        }
        if (adStyleConfInfo.innerAdType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adStyleConfInfo.innerAdType);
        }
        return json;
    }

    /**
     * Casts to AdInfo.AdStyleConfInfo, so any other JsonModel throws ClassCastException.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel,
                                JSONObject jSONObject) {
        parseAdStyleConfInfo((AdInfo.AdStyleConfInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toAdStyleConfInfoJson(
                (AdInfo.AdStyleConfInfo) jsonModel, jSONObject);
    }
}
