/*
 * Reads and writes the eight fields of an AdStyleInfo.PlayDetailInfo.DetailWebCardInfo against a
 * JSONObject. These are the ints style and cardType, the longs maxTimeOut, typeLandscape,
 * typePortrait and cardShowTime, and the strings cardUrl and cardData. Missing numbers read as 0,
 * and missing or JSON-null strings read as "". The writer omits exactly those defaults, so the
 * output holds only fields that carry a value. parseJson and toJson cast the model and pass it to
 * the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class DetailWebCardInfoParser implements JsonParser {

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDetailWebCardInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDetailWebCardInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, jSONObject);
    }

    private static void readDetailWebCardInfo(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jSONObject) {
        // A null source leaves all eight fields at their current values.
        if (jSONObject == null) {
            return;
        }
        detailWebCardInfo.style = jSONObject.optInt(StringDecoder.decode("", ""));
        // maxTimeOut, typeLandscape and typePortrait use optLong, so they accept values beyond the
        // int range. A missing or non-numeric value gives 0.
        detailWebCardInfo.maxTimeOut = jSONObject.optLong(StringDecoder.decode("", ""));
        detailWebCardInfo.typeLandscape = jSONObject.optLong(StringDecoder.decode("", ""));
        detailWebCardInfo.typePortrait = jSONObject.optLong(StringDecoder.decode("", ""));
        detailWebCardInfo.cardUrl = jSONObject.optString(StringDecoder.decode("", ""));
        // A JSON null comes back from optString as "null" and is normalised to "" here, together
        // with any literal "null" string.
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardUrl)) {
            detailWebCardInfo.cardUrl = "";
        }
        detailWebCardInfo.cardData = jSONObject.optString(StringDecoder.decode("", ""));
        // cardData gets the same null-text reset as cardUrl.
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardData)) {
            detailWebCardInfo.cardData = "";
        }
        // cardShowTime is a long and cardType an int, and both default to 0 when absent.
        detailWebCardInfo.cardShowTime = jSONObject.optLong(StringDecoder.decode("", ""));
        detailWebCardInfo.cardType = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeDetailWebCardInfo(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object. A supplied one is filled in place and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Every numeric field is written only when non-zero. A model with only style 2 and
        // cardType 1 set produces a two-entry object.
        if (detailWebCardInfo.style != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailWebCardInfo.style);
        }
        if (detailWebCardInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailWebCardInfo.maxTimeOut);
        }
        if (detailWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailWebCardInfo.typeLandscape);
        }
        if (detailWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailWebCardInfo.typePortrait);
        }
        String str = detailWebCardInfo.cardUrl;
        // Strings are emitted only when non-null and non-empty, since the reader would restore
        // either case as "".
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailWebCardInfo.cardUrl);
        }
        String str2 = detailWebCardInfo.cardData;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailWebCardInfo.cardData);
        }
        // cardShowTime and cardType follow the same zero-skip rule as the earlier numbers.
        if (detailWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailWebCardInfo.cardShowTime);
        }
        if (detailWebCardInfo.cardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailWebCardInfo.cardType);
        }
        return jSONObject;
    }
}
