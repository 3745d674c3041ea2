/*
 * Maps an AdRequestItem to and from JSON: three int fields and one long timestamp, each under its
 * own decoded key. Reading fills every field and defaults each to 0. Writing skips any field equal
 * to 0, so the output lists only the set values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.AdRequestItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RequestModelParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        populateFromJson((AdRequestItem) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdRequestItem) jsonModel, json);
    }

    private static void populateFromJson(AdRequestItem adRequestItem, JSONObject json) {
        if (json == null) {
            return;
        }
        adRequestItem.adStyle = json.optInt(util2.StringDecoder.decode("", ""));
        adRequestItem.taskType = json.optInt(util2.StringDecoder.decode("", ""));
        adRequestItem.count = json.optInt(util2.StringDecoder.decode("", ""));
        // The timestamp is read with optLong rather than optInt, so values above the int range are
        // kept whole.
        adRequestItem.timestamp = json.optLong(util2.StringDecoder.decode("", ""));
    }

    /**
     * When json is null a fresh object is created. Otherwise fields are added to the caller's
     * object, and that same instance is returned.
     */
    private static JSONObject buildJson(AdRequestItem adRequestItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adRequestItem.adStyle != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), adRequestItem.adStyle);
        }
        if (adRequestItem.taskType != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), adRequestItem.taskType);
        }
        if (adRequestItem.count != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), adRequestItem.count);
        }
        if (adRequestItem.timestamp != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), adRequestItem.timestamp);
        }
        return json;
    }
}
