/*
 * Converts the exposeTagInfoList of an ExtraDisplayInfo to and from a JSONObject that holds a JSON
 * array under one key from StringDecoder. Reading builds a new ExposeTagInfo for each array entry
 * and lets that object parse itself. Writing hands the whole list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtraDisplayInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdStyleInfo.ExtraDisplayInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdStyleInfo.ExtraDisplayInfo) jsonModel, json);
    }

    private static void readFields(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject json) {
        if (json != null) {
            // The list is replaced on every non-null read, even when the key is missing, so it
            // ends up empty rather than keeping earlier entries.
            extraDisplayInfo.exposeTagInfoList = new ArrayList();
            JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    AdStyleInfo.ExposeTagInfo exposeTagInfo = new AdStyleInfo.ExposeTagInfo();
                    // optJSONObject returns null for an entry that is not an object. The element
                    // is still created and added, so the list length always equals the array
                    // length.
                    exposeTagInfo.parseJson(array.optJSONObject(i));
                    extraDisplayInfo.exposeTagInfoList.add(exposeTagInfo);
                }
            }
        }
    }

    private static JSONObject writeFields(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the scalar parsers, this writes the list with no empty or null check.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), extraDisplayInfo.exposeTagInfoList);
        return json;
    }
}
