/*
 * Transfers the reward time integer of a reward time info model to and from JSON under a decoded
 * key. Parsing defaults a missing value to 0 through optInt; writing skips the key when the value
 * is 0, and otherwise fills the caller's object or a new one and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.RewardTimeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class RewardTimeParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        parseFields((RewardTimeInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return toFields((RewardTimeInfo) model, object);
    }

    private static void parseFields(RewardTimeInfo holder, JSONObject object) {
        // A null object leaves rewardTime at whatever value it already had.
        if (object == null) {
            return;
        }
        holder.rewardTime = object.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toFields(RewardTimeInfo holder, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // For example, rewardTime 15 adds one entry, while 0 adds none and parses back as 0.
        if (holder.rewardTime != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), holder.rewardTime);
        }
        return object;
    }
}
