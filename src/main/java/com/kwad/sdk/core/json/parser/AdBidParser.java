/*
 * Maps AdBid fields to and from a JSONObject. The public JsonParser methods cast the generic model
 * and delegate to private static helpers. Parsing fills each field with optLong, optInt or
 * optString defaults, while serialising writes only fields that are non-zero or non-empty, so a
 * round trip restores the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdBidParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Passing a model of another type throws ClassCastException here.
        parseJson((AdBid) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdBid) model, json);
    }

    private static void parseJson(AdBid bid, JSONObject json) {
        if(json == null) {
            return;
        }

        bid.creativeId = json.optLong(StringDecoder.decode("", ""));
        bid.ecpm = json.optLong(StringDecoder.decode("", ""));
        bid.bidEcpm = json.optInt(StringDecoder.decode("", ""));
        bid.winNoticeUrl = json.optString(StringDecoder.decode("", ""));
        // optString turns a JSON null into the text "null"; this maps that, and also a literal
        // "null" string, to an empty string.
        if(JSONObject.NULL.toString().equals(bid.winNoticeUrl)) {
            bid.winNoticeUrl = "";
        }

        bid.materialId = json.optString(StringDecoder.decode("", ""));
        if(JSONObject.NULL.toString().equals(bid.materialId)) {
            bid.materialId = "";
        }
    }

    private static JSONObject toJson(AdBid bid, JSONObject json) {
        if(json == null) {
            json = new JSONObject();
        }

        // Zero is skipped because parsing already restores an absent key as 0.
        if(bid.creativeId != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), bid.creativeId);
        }

        if(bid.ecpm != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), bid.ecpm);
        }

        if(bid.bidEcpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), bid.bidEcpm);
        }

        if(bid.winNoticeUrl != null && !bid.winNoticeUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), bid.winNoticeUrl);
        }

        if(bid.materialId != null && !bid.materialId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), bid.materialId);
        }

        return json;
    }
}
