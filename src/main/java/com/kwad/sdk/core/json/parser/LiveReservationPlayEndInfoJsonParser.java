/*
 * Reads and writes the two button titles of a live-reservation play-end info model. parseJson and
 * toJson cast the generic model and hand off to readFields and writeFields. Unlike the other
 * parsers here, reading supplies an explicit decoded fallback for each title. Writing puts both
 * titles on every call, with no check for null or empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class LiveReservationPlayEndInfoJsonParser implements JsonParser {
	@Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject jsonObject) {
        // With no source object the titles keep whatever values they held before.
        if (jsonObject == null) {
            return;
        }
        // Each title comes from its decoded key, and the second argument of optString is the value
        // used when that key is absent.
        liveReservationPlayEndInfo.detailBtnTitle = jsonObject.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
        liveReservationPlayEndInfo.reservationBtnTitle = jsonObject.optString(StringDecoder.decode("", ""), new String(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Both puts run unconditionally, so empty titles are written too; what happens to a null
        // title depends on JsonUtils.putValue.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), liveReservationPlayEndInfo.detailBtnTitle);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), liveReservationPlayEndInfo.reservationBtnTitle);
        return jsonObject;
    }
}
