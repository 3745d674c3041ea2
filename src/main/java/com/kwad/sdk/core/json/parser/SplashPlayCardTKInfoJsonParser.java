/*
 * Reads and writes the single tkTimeout field of AdMatrixInfo.SplashPlayCardTKInfo, using a
 * decoded default when the key is absent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class SplashPlayCardTKInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonObject, JSONObject jsonData) {
        parseFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonObject, jsonData);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonObject, JSONObject jsonData) {
        return writeFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonObject, jsonData);
    }

    private static void parseFields(AdMatrixInfo.SplashPlayCardTKInfo tKInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallback is made by parsing a decoded string with new Integer, which throws
        // NumberFormatException if that string is not a decimal int. optInt returns this fallback
        // when the key is missing or not numeric.
        tKInfo.tkTimeout = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeFields(AdMatrixInfo.SplashPlayCardTKInfo tKInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Unlike the other parsers here, tkTimeout is written even when it is zero.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), tKInfo.tkTimeout);
        return jsonObject;
    }
}
