/*
 * Turns a PairInfo's first and second strings into JSON keys and back. Reading defaults each to
 * empty text. Writing skips null or empty strings, so a pair with both empty leaves the target
 * object unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.items.StringItemListModel.ItemList.PairInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class StringPairJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStringPair((PairInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toStringPairJson((PairInfo) jsonModel, json);
    }

    private static void parseStringPair(PairInfo pairInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        pairInfo.first = json.optString(StringDecoder.decode("", ""));
        // The text "null", whether from a JSON null or written literally, becomes empty here, so
        // toStringPairJson does not write it back.
        if (JSONObject.NULL.toString().equals(pairInfo.first)) {
            pairInfo.first = "";
        }
        pairInfo.second = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(pairInfo.second)) {
            pairInfo.second = "";
        }
    }

    private static JSONObject toStringPairJson(PairInfo pairInfo, JSONObject json) {
        // A supplied object is filled in place and returned, so keys already in it are kept unless
        // this method writes the same key.
        if (json == null) {
            json = new JSONObject();
        }
        if (pairInfo.first != null && !pairInfo.first.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    pairInfo.first);
        }
        if (pairInfo.second != null && !pairInfo.second.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    pairInfo.second);
        }
        return json;
    }
}
