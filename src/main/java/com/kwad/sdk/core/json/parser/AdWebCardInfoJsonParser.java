/*
 * Reads and writes the fields of an AdWebCardInfo (nested in AdStyleInfo.PlayEndInfo) as JSON: two
 * type values, a card URL and card data string, a play count and two times. parseJson fills the
 * model with opt getters, whose defaults are 0 or empty. toJson writes only non-default fields
 * into the given object or a new one. Skipped writes and read defaults line up, so a round trip
 * keeps each value, apart from a null string turning empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdWebCardInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other JsonModel. With a null jsonObject, the
        // model is left untouched.
        readWebCardInfo((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeWebCardInfo((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, jsonObject);
    }

    private static void readWebCardInfo(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            // optLong gives 0 for a missing or non-numeric value. Both type fields, cardShowTime
            // and cardDelayTime are longs, while cardShowPlayCount is read as an int.
            adWebCardInfo.typeLandscape = jsonObject.optLong(StringDecoder.decode("", ""));
            adWebCardInfo.typePortrait = jsonObject.optLong(StringDecoder.decode("", ""));
            adWebCardInfo.cardUrl = jsonObject.optString(StringDecoder.decode("", ""));
            // A JSON null comes out of optString as the text of JSONObject.NULL.toString(), and is
            // normalised here to an empty string.
            if (JSONObject.NULL.toString().equals(adWebCardInfo.cardUrl)) {
                adWebCardInfo.cardUrl = "";
            }
            adWebCardInfo.cardData = jsonObject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adWebCardInfo.cardData)) {
                adWebCardInfo.cardData = "";
            }
            adWebCardInfo.cardShowPlayCount = jsonObject.optInt(StringDecoder.decode("", ""));
            adWebCardInfo.cardShowTime = jsonObject.optLong(StringDecoder.decode("", ""));
            adWebCardInfo.cardDelayTime = jsonObject.optLong(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeWebCardInfo(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Long fields are omitted when 0, because reading a missing key gives 0 again.
        if (adWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adWebCardInfo.typeLandscape);
        }
        if (adWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adWebCardInfo.typePortrait);
        }
        // A null cardUrl and an empty one are treated alike and produce no key.
        String str = adWebCardInfo.cardUrl;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adWebCardInfo.cardUrl);
        }
        str = adWebCardInfo.cardData;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adWebCardInfo.cardData);
        }
        if (adWebCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adWebCardInfo.cardShowPlayCount);
        }
        if (adWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adWebCardInfo.cardShowTime);
        }
        if (adWebCardInfo.cardDelayTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adWebCardInfo.cardDelayTime);
        }
        // Only puts are made, so any keys already in a supplied object stay in place, including
        // ones for fields skipped here.
        return jsonObject;
    }
}
