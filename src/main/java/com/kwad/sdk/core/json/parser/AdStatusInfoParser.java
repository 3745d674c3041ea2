/*
 * Converts AdStatusInfo between its fields and a JSONObject for the JsonParser interface. It reads
 * with org.json opt getters and writes with JsonUtils.putValue under keys produced by
 * StringDecoder.decode. No field has an explicit default, so an absent key reads as false or 0.
 * toJson writes a field only when it differs from that value, and a round trip therefore
 * reproduces every field.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdStatusInfoParser implements com.kwad.sdk.core.JsonParser {
    /**
     * A null object returns immediately and leaves the model untouched.
     */
    private static void parseAdStatusInfo(AdStatusInfo adStatusInfo,
                                          JSONObject json) {
        if (json == null) {
            return;
        }
        adStatusInfo.loadFromCache = json.optBoolean(

                StringDecoder.decode("", ""));
        // loadDataTime, downloadFinishTime and downloadSize are read as long, so values beyond the
        // int range survive. optLong gives 0 when the key is absent or not numeric.
        adStatusInfo.loadDataTime = json.optLong(
                StringDecoder.decode("", ""));
        adStatusInfo.downloadFinishTime = json.optLong(

                StringDecoder.decode("", ""));
        adStatusInfo.downloadType = json.optInt(
                StringDecoder.decode("", ""));
        adStatusInfo.downloadSize = json.optLong(

                StringDecoder.decode("", ""));
        adStatusInfo.downloadStatus = json.optInt(

                StringDecoder.decode("", ""));
    }

    /**
     * Fills the caller's object when given and returns it. A null argument gets a new JSONObject.
     */
    private static JSONObject toAdStatusInfoJson(AdStatusInfo adStatusInfo,
                                                 JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (adStatusInfo.loadFromCache !=
                false) {
            JsonUtils.putValue(json,

                    StringDecoder.decode("", ""), adStatusInfo.loadFromCache);
        }

        // Zero is treated as unset and omitted. For example, a loadDataTime of 0 adds no entry,
        // and parse reads the missing key back as 0.
        if (adStatusInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adStatusInfo.loadDataTime);
        }
        if (adStatusInfo.downloadFinishTime != 0) {
            JsonUtils.putValue

                    (json, StringDecoder.decode("", ""), adStatusInfo.downloadFinishTime);
        }
        if (adStatusInfo.downloadType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""), adStatusInfo.downloadType);
        }
        if (adStatusInfo.downloadSize != 0) {
            JsonUtils.putValue(json,

                    StringDecoder.decode("", ""), adStatusInfo.downloadSize);
        }
        if (adStatusInfo.downloadStatus != 0) {
            JsonUtils.putValue(json,

                    StringDecoder.decode("", ""), adStatusInfo.downloadStatus);
        }
        return json;
    }

    /**
     * Casts to AdStatusInfo, so any other JsonModel throws ClassCastException.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel,
                                JSONObject jSONObject) {
        parseAdStatusInfo((AdStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toAdStatusInfoJson(
                (AdStatusInfo) jsonModel, jSONObject);
    }
}
