/*
 * Converts an AdMatrixInfo.RewardVideoInteractInfo to and from JSON under keys from
 * StringDecoder.decode, through the JsonParser pair parseJson and toJson. Reading fills the flat
 * fields and then rebuilds the nested styleInfo from a sub-object. Writing mirrors that with
 * putValue calls, plus putModel for the nested part. Five int fields read with decoded fallbacks
 * are always written; the others are skipped at their default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class RewardVideoInteractInfoConverter implements JsonParser {
    private static void readFields(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardVideoInteractInfo.templateId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
            rewardVideoInteractInfo.templateId = "";
        }
        // These five reads pass a fallback parsed from a decoded string with new Integer, used
        // when the key is missing or not a number. The string must parse as an int, or the
        // constructor throws NumberFormatException.
        rewardVideoInteractInfo.showTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        rewardVideoInteractInfo.duration = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        rewardVideoInteractInfo.rewardTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        rewardVideoInteractInfo.intervalShow = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        rewardVideoInteractInfo.dayMaxLimit = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        rewardVideoInteractInfo.style = json.optInt(StringDecoder.decode("", ""));
        rewardVideoInteractInfo.successfulMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = "";
        }
        rewardVideoInteractInfo.errorMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = "";
        }
        // A new StyleInfo replaces any existing one on every non-null read, even when the nested
        // key is absent. optJSONObject gives null in that case, or when the value isn't an object,
        // and StyleInfo.parseJson decides what follows.
        rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
        rewardVideoInteractInfo.styleInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = rewardVideoInteractInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoInteractInfo.templateId);
        }
        // There is no zero check, because a missing key reads back as the decoded fallback rather
        // than 0. Skipping a 0 could turn it into that fallback, so every value is kept.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoInteractInfo.showTime);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoInteractInfo.duration);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoInteractInfo.rewardTime);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoInteractInfo.intervalShow);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoInteractInfo.dayMaxLimit);
        int style = rewardVideoInteractInfo.style;
        if (style != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), style);
        }
        String successfulMsg = rewardVideoInteractInfo.successfulMsg;
        if (successfulMsg != null && !successfulMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoInteractInfo.successfulMsg);
        }
        String errorMsg = rewardVideoInteractInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoInteractInfo.errorMsg);
        }
        JsonUtils.putModel(json, StringDecoder.decode("", ""), rewardVideoInteractInfo.styleInfo);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, json);
    }
}
