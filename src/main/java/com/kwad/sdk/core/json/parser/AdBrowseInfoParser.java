/*
 * Converts an ad-browse settings model to and from JSON. parseJson and toJson cast the generic
 * JsonModel to AdStyleInfo.AdBrowseInfo and pass it to two private helpers. Reading copies two
 * ints and one string, each under a key returned by util2.StringDecoder.decode. Writing puts back
 * only fields that differ from their defaults, so a model holding zeros and empty strings produces
 * an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBrowseInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if any other model type is passed in. The same
        // applies to toJson below.
        populateFromJson((AdStyleInfo.AdBrowseInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdStyleInfo.AdBrowseInfo) jsonModel, json);
    }

    private static void populateFromJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adBrowseInfo.enableAdBrowse = json.optInt(util2.StringDecoder.decode("", ""));
        adBrowseInfo.adBrowseDuration = json.optInt(util2.StringDecoder.decode("", ""));
        adBrowseInfo.rewardDescription = json.optString(util2.StringDecoder.decode("", ""));
        // When the key holds JSON null, optString yields the text "null". That text is mapped to
        // an empty string so the word never ends up in the field.
        if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
            adBrowseInfo.rewardDescription = "";
        }
    }

    private static JSONObject buildJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int enableAdBrowse = adBrowseInfo.enableAdBrowse;
        if (enableAdBrowse != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), enableAdBrowse);
        }
        int adBrowseDuration = adBrowseInfo.adBrowseDuration;
        if (adBrowseDuration != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), adBrowseDuration);
        }
        String rewardDescription = adBrowseInfo.rewardDescription;
        if (rewardDescription != null && !rewardDescription.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), adBrowseInfo.rewardDescription);
        }
        return json;
    }
}
