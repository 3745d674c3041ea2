/*
 * Converts the single value string of a RewardInfo to and from a JSONObject using one key from
 * StringDecoder. parseJson and toJson cast the model and delegate to readFields or writeFields.
 * Writing omits a null or empty value, and reading turns a missing key into "".
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.components.ad.reward.data.RewardData.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((RewardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((RewardInfo) jsonModel, json);
    }

    private static void readFields(RewardInfo rewardInfo, JSONObject json) {
        if (json != null) {
            rewardInfo.value = json.optString(StringDecoder.decode("", ""));
            // A value read back as the text "null" is stored as "", so value never holds that
            // literal after parsing.
            if (JSONObject.NULL.toString().equals(rewardInfo.value)) {
                rewardInfo.value = "";
            }
        }
    }

    private static JSONObject writeFields(RewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String value = rewardInfo.value;
        if (!(value == null || value.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardInfo.value);
        }
        return json;
    }
}
