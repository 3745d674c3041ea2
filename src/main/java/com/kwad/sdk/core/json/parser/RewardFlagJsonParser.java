/*
 * Reads and writes the boolean enabled of a BooleanData through a single JSON key. Only true is
 * ever written, so false and a missing key both read back as false.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jshandler.BooleanResultHandler.BooleanData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class RewardFlagJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((BooleanData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((BooleanData) jsonModel, json);
    }

    private static void readFields(BooleanData booleanData, JSONObject json) {
        if (json != null) {
            // optBoolean yields false when the key is missing or its value cannot be read as a
            // boolean.
            booleanData.enabled = json.optBoolean(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(BooleanData booleanData, JSONObject json) {
        // Replacing a null target with a new JSONObject means the method never returns null.
        if (json == null) {
            json = new JSONObject();
        }
        // When enabled is false nothing is written, and the JSON comes back unchanged.
        if (booleanData.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), booleanData.enabled);
        }
        return json;
    }
}
