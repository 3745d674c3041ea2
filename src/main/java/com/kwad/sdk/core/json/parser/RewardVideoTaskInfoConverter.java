/*
 * Converts an AdMatrixInfo.RewardVideoTaskInfo to and from JSON under keys produced by
 * StringDecoder.decode, via parseJson and toJson. It holds one string field, cleared of a JSON
 * null as in the other converters, and four int fields whose missing keys fall back to decoded
 * defaults. Those four are always written, so a written object reads back unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class RewardVideoTaskInfoConverter implements JsonParser {
    private static void readFields(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardVideoTaskInfo.templateId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
            rewardVideoTaskInfo.templateId = "";
        }
        // Each fallback is parsed from a decoded string with new Integer on every call. It matters
        // only when the key is absent or not numeric.
        rewardVideoTaskInfo.showTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        rewardVideoTaskInfo.duration = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        rewardVideoTaskInfo.taskType = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        rewardVideoTaskInfo.thresholdTime = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeFields(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = rewardVideoTaskInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoTaskInfo.templateId);
        }
        // These unconditional writes pair with the fallbacks in readFields: a skipped 0 could read
        // back as the fallback instead of 0.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoTaskInfo.showTime);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoTaskInfo.duration);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoTaskInfo.taskType);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardVideoTaskInfo.thresholdTime);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, json);
    }
}
