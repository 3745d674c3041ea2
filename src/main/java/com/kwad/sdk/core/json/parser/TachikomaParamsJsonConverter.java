/*
 * Carries the int tkVersion of a TachikomaParams model to and from JSON under a key from
 * StringDecoder.decode. A version of 0 is not written, and a missing key reads back as 0, so both
 * mean no version.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.handler.TachikomaParamsHandler.TachikomaParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class TachikomaParamsJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        TachikomaParams tachikomaParams = (TachikomaParams) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // optInt truncates a fractional number, so 2.7 is stored as 2, and a non-numeric value
        // gives 0.
        tachikomaParams.tkVersion = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        TachikomaParams tachikomaParams = (TachikomaParams) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (tachikomaParams.tkVersion != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), tachikomaParams.tkVersion);
        }
        return jsonObject;
    }
}
