/*
 * Maps an ad's aggregate info to and from a JSONObject, with parseJson and toJson casting the
 * model and handing off to the two private methods. Both methods use the same three fields, each
 * under a key that StringDecoder.decode produces on every call. Absent keys read back as 0 or an
 * empty string, so dropping those values on write still gives the same model after a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdInfo.AdAggregateInfo} as JSON; zero and empty values are left out when writing.
 */
public final class AdAggregateInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast means any JsonModel other than AdInfo.AdAggregateInfo fails with
        // ClassCastException before any parsing.
        fillAggregateInfo((AdInfo.AdAggregateInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return putAggregateInfo((AdInfo.AdAggregateInfo) jsonModel, jsonObject);
    }

    private static void fillAggregateInfo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jsonObject) {
        // A null source leaves every field holding whatever it held before; nothing is reset.
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or cannot be read as a number, which is the same
        // value toJson leaves out.
        adAggregateInfo.aggregateAdType = jsonObject.optInt(StringDecoder.decode("", ""));
        adAggregateInfo.upperTab = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null; treat it as empty
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }
        adAggregateInfo.hotTagUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    private static JSONObject putAggregateInfo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            // With no target a new object is built; otherwise the keys are added to the caller's
            // object, and that same object is returned.
            jsonObject = new JSONObject();
        }
        if (adAggregateInfo.aggregateAdType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adAggregateInfo.aggregateAdType);
        }
        String upperTab = adAggregateInfo.upperTab;
        // A null upperTab is skipped too, so after a write and a read it comes back as an empty
        // string, not null.
        if (upperTab != null && !upperTab.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adAggregateInfo.upperTab);
        }
        String hotTagUrl = adAggregateInfo.hotTagUrl;
        if (hotTagUrl != null && !hotTagUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adAggregateInfo.hotTagUrl);
        }
        return jsonObject;
    }
}
