/*
 * Converts the single forcedWatch flag of a DrawAdInfo to and from a JSONObject through one key
 * from StringDecoder. parseJson and toJson cast the model and delegate to readFields or
 * writeFields. A null input object is ignored on read and replaced with a new object on write.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DrawAdInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }

    private static void readFields(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json != null) {
            drawAdInfo.forcedWatch = json.optBoolean(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean forcedWatch = drawAdInfo.forcedWatch;
        // Only true is written. False is left out and still reads back as false, because
        // optBoolean returns false for a missing or non-boolean key.
        if (forcedWatch) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), forcedWatch);
        }
        return json;
    }
}
