/*
 * Converts the single int field value of a TachikomaPageInfo to and from a JSONObject. parseJson
 * and toJson cast the model and call the static helpers, which read with optInt and write the
 * field only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TachikomaPageInfoParser implements JsonParser {

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readTachikomaPageInfo((TachikomaPageInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTachikomaPageInfo((TachikomaPageInfo) jsonModel, jSONObject);
    }

    private static void readTachikomaPageInfo(TachikomaPageInfo tachikomaPageInfo, JSONObject jSONObject) {
        // A null source leaves value unchanged.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value isn't numeric.
        tachikomaPageInfo.value = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeTachikomaPageInfo(TachikomaPageInfo tachikomaPageInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object. Otherwise the same object is filled and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A value of 0 is not written. The reader turns the missing key back into 0, so a zero
        // value survives the round trip.
        if (tachikomaPageInfo.value != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaPageInfo.value);
        }
        return jSONObject;
    }
}
