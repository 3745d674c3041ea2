/*
 * Converts the count of a TkCounterData to and from a JSONObject, using the JsonParser casts and
 * static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.data.TkCounterData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class TkCounterJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((TkCounterData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((TkCounterData) jsonModel, json);
    }

    private static void readFromJson(TkCounterData tkCounterData, JSONObject json) {
        if (json == null) {
            return;
        }
        // Unlike the readers that default to 0, a missing key here falls back to a number parsed
        // from text with new Integer, which throws NumberFormatException if that text is not an
        // integer.
        tkCounterData.count = json.optInt(util2.StringDecoder.decode("", ""), new Integer(util2.StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeToJson(TkCounterData tkCounterData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Count is written unconditionally, even when zero, because a missing key would read back
        // as the fallback above rather than 0; writing it keeps the round trip exact.
        JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), tkCounterData.count);
        return json;
    }
}
