/*
 * Reads and writes the timestamp and play duration of a RewardInfo against a JSONObject, casting
 * the generic JsonModel in parseJson and toJson before calling the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class RewardInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((RewardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((RewardInfo) jsonModel, json);
    }

    private static void readFromJson(RewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The timestamp is read with optLong so values beyond int range are kept; a missing key
        // gives 0.
        rewardInfo.timestamp = json.optLong(util2.StringDecoder.decode("", ""));
        rewardInfo.playDuration = json.optInt(util2.StringDecoder.decode("", ""));
    }

    private static JSONObject writeToJson(RewardInfo rewardInfo, JSONObject json) {
        // With a null target a fresh object is created and returned; otherwise the caller's object
        // is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when nonzero, which matches the 0 default on read, so the
        // round trip is exact.
        if (rewardInfo.timestamp != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), rewardInfo.timestamp);
        }
        if (rewardInfo.playDuration != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), rewardInfo.playDuration);
        }
        return json;
    }
}
