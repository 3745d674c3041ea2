/*
 * Maps an AggregationCardInfo model to and from a JSON object for the JsonParser interface.
 * parseJson casts the generic model and copies three numeric fields out of the object. toJson
 * writes those fields back into the given object, or into a new one. Zero int fields are left out
 * on write; this round-trips because optInt returns 0 for an absent key.
 */
package com.kwad.sdk.core.json.parser;

public final class AggregationCardInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo) jsonModel, json);
    }

    private static void parseFields(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo info, org.json.JSONObject json) {
        if (json != null) {
            info.changeTime = json.optInt(util2.StringDecoder.decode("", ""));
            info.maxTimesPerDay = json.optInt(util2.StringDecoder.decode("", ""));
            // Unlike the two int fields, intervalTime falls back to a default that the Long
            // constructor parses from a decoded string, and that constructor throws
            // NumberFormatException if the string is not a valid long.
            info.intervalTime = json.optLong(util2.StringDecoder.decode("", ""), new java.lang.Long(util2.StringDecoder.decode("", "")).longValue());
        }
    }

    private static org.json.JSONObject writeFields(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo info, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        if (info.changeTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.changeTime);
        }
        if (info.maxTimesPerDay != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.maxTimesPerDay);
        }
        // intervalTime is written even when it is zero, so a stored zero reads back as zero rather
        // than as the parse default.
        com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.intervalTime);
        return json;
    }
}
