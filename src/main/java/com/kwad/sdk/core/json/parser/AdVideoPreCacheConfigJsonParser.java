/*
 * Maps an AdVideoPreCacheConfig's size and continueLoadingAll flag to and from a JSONObject.
 * parseJson reads through readPreCacheConfig, toJson writes through writePreCacheConfig, and each
 * casts the model first.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class AdVideoPreCacheConfigJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readPreCacheConfig((AdVideoPreCacheConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writePreCacheConfig((AdVideoPreCacheConfig) jsonModel, jsonObject);
    }

    private static void readPreCacheConfig(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jsonObject) {
        if (jsonObject != null) {
            // The fallback used for a missing or non-numeric size is parsed from decoded text on
            // every call. new Integer throws NumberFormatException if that text is not a decimal
            // int.
            adVideoPreCacheConfig.adVideoPreCacheSize = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            adVideoPreCacheConfig.continueLoadingAll = jsonObject.optBoolean(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writePreCacheConfig(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The size is written unconditionally, so a stored 0 survives a round trip instead of
        // reading back as the parsed fallback above.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adVideoPreCacheConfig.adVideoPreCacheSize);
        // The flag is written only when true, since optBoolean reads a missing key as false.
        if (adVideoPreCacheConfig.continueLoadingAll) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adVideoPreCacheConfig.continueLoadingAll);
        }
        return jsonObject;
    }
}
