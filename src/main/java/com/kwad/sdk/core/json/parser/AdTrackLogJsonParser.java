/*
 * Copies an AdTrackLog's string and int fields between the model and a JSONObject, in both
 * directions. parseJson casts the model and reads every field with the opt getters, so a missing
 * key leaves 0 or an empty string. toJson casts the model and writes only non-default values, into
 * the given object or a new one. Each write skips exactly the value that a missing key reads back
 * as, so toJson followed by parseJson gives the same field values, except that a null string comes
 * back empty. Every key is produced by a StringDecoder.decode call made at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdTrackLogJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if any other JsonModel is passed in. The model is
        // filled in place, and nothing is returned.
        readTrackLog((AdTrackLog) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Returns the object that was written into. When the caller passes a non-null jsonObject,
        // the fields are merged into it alongside the keys it already holds.
        return writeTrackLog((AdTrackLog) jsonModel, jsonObject);
    }

    /**
     * A null jsonObject leaves every field of the model unchanged. A missing key is different: it
     * resets that field to its opt default.
     */
    private static void readTrackLog(AdTrackLog adTrackLog, JSONObject jsonObject) {
        if (jsonObject != null) {
            adTrackLog.templateId = jsonObject.optString(StringDecoder.decode("", ""));
            // optString turns a JSON null into the text of JSONObject.NULL.toString(), so this
            // step maps it back to an empty string. A real string with that same text is emptied
            // too.
            if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
                adTrackLog.templateId = "";
            }
            adTrackLog.sceneId = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
                adTrackLog.sceneId = "";
            }
            // optInt with no fallback gives 0 for a missing key or a value that can't be made into
            // a number. A numeric string is parsed, and a double is truncated, so 2.7 reads as 2.
            adTrackLog.preLandingPageSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.preLandingPageShowType = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.adLiveSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.adTkLiveSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.adLiveComponentReady = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.serverCheckSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.rewardAdvanceSwitch = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.rewardSkipShowTime = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.isPlugin = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.apiSdkVersion = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
                adTrackLog.apiSdkVersion = "";
            }
            adTrackLog.rewardDetailStatusBarHeight = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.rewardDetailCallPositionY = jsonObject.optInt(StringDecoder.decode("", ""));
            adTrackLog.screenOrientation = jsonObject.optInt(StringDecoder.decode("", ""));
        }
    }

    /**
     * Creates a JSONObject only when none is supplied, and returns whichever object was filled.
     */
    private static JSONObject writeTrackLog(AdTrackLog adTrackLog, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty strings are skipped, which matches what readTrackLog produces for a
        // missing key, so no empty value is emitted.
        String str = adTrackLog.templateId;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.templateId);
        }
        str = adTrackLog.sceneId;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.sceneId);
        }
        // Int fields are written only when non-zero, because optInt reads an absent key back as 0
        // anyway. For example, preLandingPageSwitch = 1 adds a key, while 0 adds none.
        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.isPlugin);
        }
        String str2 = adTrackLog.apiSdkVersion;
        if (!(str2 == null || str2.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackLog.screenOrientation);
        }
        // Nothing is removed from a passed-in object. A key it already held keeps its old value
        // when the matching field was skipped as a default.
        return jsonObject;
    }
}
