/*
 * Copies an AdInfo.SmallAppJumpInfo to and from JSON through three string fields: smallAppJumpUrl,
 * originId and mediaSmallAppId. Reading turns a missing key or a JSON null into "". Writing leaves
 * out null and empty strings, so a write followed by a read gives "" where the field was null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class SmallAppJumpInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFromJson((AdInfo.SmallAppJumpInfo) model, json);
    }

    private static void readFromJson(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        smallAppJumpInfo.smallAppJumpUrl = json.optString(StringDecoder.decode("", ""));
        // optString returns "null" for a JSON null value; comparing against JSONObject.NULL's text
        // resets it to "", so later checks only need to test for empty.
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
        }
        smallAppJumpInfo.originId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
        }
        smallAppJumpInfo.mediaSmallAppId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            smallAppJumpInfo.mediaSmallAppId = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((AdInfo.SmallAppJumpInfo) model, json);
    }

    private static JSONObject writeToJson(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each string is written only when non-null and non-empty; for example, originId "" adds
        // no key.
        if (smallAppJumpInfo.smallAppJumpUrl != null && !smallAppJumpInfo.smallAppJumpUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), smallAppJumpInfo.smallAppJumpUrl);
        }
        if (smallAppJumpInfo.originId != null && !smallAppJumpInfo.originId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), smallAppJumpInfo.originId);
        }
        if (smallAppJumpInfo.mediaSmallAppId != null && !smallAppJumpInfo.mediaSmallAppId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), smallAppJumpInfo.mediaSmallAppId);
        }
        return json;
    }
}
