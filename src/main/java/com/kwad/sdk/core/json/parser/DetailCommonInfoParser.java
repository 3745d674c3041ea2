/*
 * Maps the three int settings of an AdStyleInfo.PlayDetailInfo.DetailCommonInfo
 * (middleEndcardShowTime, rewardFullClickSwitch and rewardInteractionType) to and from a
 * JSONObject. Reading uses optInt, so each missing key becomes 0. Writing emits only the non-zero
 * fields, so the two directions agree on absent values. parseJson and toJson only cast the model
 * and call the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class DetailCommonInfoParser implements JsonParser {

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel, jSONObject);
    }

    private static void readDetailCommonInfo(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        // A null source leaves all three fields unchanged.
        if (jSONObject == null) {
            return;
        }
        // optInt also yields 0 for a value that can't be read as a number, not only for a missing
        // key.
        detailCommonInfo.middleEndcardShowTime = jSONObject.optInt(StringDecoder.decode("", ""));
        detailCommonInfo.rewardFullClickSwitch = jSONObject.optInt(StringDecoder.decode("", ""));
        detailCommonInfo.rewardInteractionType = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeDetailCommonInfo(AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        // A null target is replaced with a new object. A given one is filled and returned as the
        // same instance.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when non-zero. With values 0, 1 and 0, for example, the
        // output holds just the rewardFullClickSwitch entry.
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailCommonInfo.rewardInteractionType);
        }
        return jSONObject;
    }
}
