/*
 * Converts an AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo to and from a JSONObject. It covers
 * six fields of three kinds: the longs callButtonShowTime and maxTimeOut, the int style, and three
 * strings (callButtonDescription, rewardIconUrl and rewardCallDescription). Reading fills every
 * field and maps absent numbers to 0 and absent or JSON-null strings to "". Writing mirrors this
 * by skipping zeros, nulls and empty strings, so parsed data survives a round trip. parseJson and
 * toJson only cast the model and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class DetailTopToolBarInfoParser implements JsonParser {

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDetailTopToolBarInfo((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDetailTopToolBarInfo((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, jSONObject);
    }

    private static void readDetailTopToolBarInfo(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        // A null source returns immediately without touching any field.
        if (jSONObject == null) {
            return;
        }
        // callButtonShowTime and maxTimeOut are read with optLong rather than optInt, so values
        // above the int range are kept intact.
        detailTopToolBarInfo.callButtonShowTime = jSONObject.optLong(StringDecoder.decode("", ""));
        detailTopToolBarInfo.callButtonDescription = jSONObject.optString(StringDecoder.decode("", ""));
        // optString gives the text "null" for a JSON null value, and this check resets it to "". A
        // literal "null" string is cleared the same way, and the next two string fields follow the
        // same rule.
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.callButtonDescription)) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        detailTopToolBarInfo.rewardIconUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardIconUrl)) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        detailTopToolBarInfo.rewardCallDescription = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardCallDescription)) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        // style is read as an int with optInt, and a missing key gives 0.
        detailTopToolBarInfo.style = jSONObject.optInt(StringDecoder.decode("", ""));
        detailTopToolBarInfo.maxTimeOut = jSONObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject writeDetailTopToolBarInfo(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        // When no target is passed, a new object is built. Otherwise the caller's object receives
        // the entries and is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A long compared with the int 0 is widened, so only an exact 0 is skipped.
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailTopToolBarInfo.callButtonShowTime);
        }
        String str = detailTopToolBarInfo.callButtonDescription;
        // Null and empty strings are left out. For example, a callButtonDescription of "" with a
        // non-empty rewardIconUrl writes only the rewardIconUrl entry among the three strings.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailTopToolBarInfo.callButtonDescription);
        }
        String str2 = detailTopToolBarInfo.rewardIconUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailTopToolBarInfo.rewardIconUrl);
        }
        String str3 = detailTopToolBarInfo.rewardCallDescription;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailTopToolBarInfo.rewardCallDescription);
        }
        // A style of 0 is omitted, matching the reader's default for a missing key.
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailTopToolBarInfo.style);
        }
        // maxTimeOut is checked last with the same zero-skip rule as callButtonShowTime.
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), detailTopToolBarInfo.maxTimeOut);
        }
        return jSONObject;
    }
}
