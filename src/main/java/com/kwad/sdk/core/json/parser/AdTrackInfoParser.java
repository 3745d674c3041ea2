/*
 * Converts an AdTrackInfo between JSON and its fields: parseJson reads an int type and a list of
 * URL strings, and toJson writes them back, leaving out a zero type, which parses back to 0
 * anyway.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public final class AdTrackInfoParser implements JsonParser {
    @Override
    public final void parseJson(final JsonModel json, final JSONObject jsonObject) {
        final AdInfo.AdTrackInfo adTrackInfo = (AdInfo.AdTrackInfo) json;
        if (jsonObject == null) {
            return;
        }
        adTrackInfo.type = jsonObject.optInt(StringDecoder.decode("", ""));
        // The list is replaced before reading, so it is empty, not null, when the array key is
        // absent.
        adTrackInfo.urls = new ArrayList<String>();
        final JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); ++i) {
                // Each element is cast to String, so a number, object or JSON null entry in the
                // array throws ClassCastException.
                adTrackInfo.urls.add((String) optJSONArray.opt(i));
            }
        }
    }

    @Override
    public final JSONObject toJson(final JsonModel json, JSONObject jsonObject) {
        final AdInfo.AdTrackInfo adTrackInfo = (AdInfo.AdTrackInfo) json;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adTrackInfo.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackInfo.type);
        }
        // The URL list is written whatever its size, matching parseJson, which always replaces it.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackInfo.urls);
        return jsonObject;
    }
}
