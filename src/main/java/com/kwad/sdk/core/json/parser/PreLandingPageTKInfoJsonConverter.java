/*
 * Moves the int preLandingPageShowType of an AdMatrixInfo.PreLandingPageTKInfo to and from JSON
 * under a key from StringDecoder.decode. Unlike most fields in these converters, it has a fallback
 * for a missing key and is always written, even when zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PreLandingPageTKInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo = (AdMatrixInfo.PreLandingPageTKInfo) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // The fallback is parsed from decoded text on every call, and text that is not an integer
        // makes the Integer constructor throw NumberFormatException.
        preLandingPageTKInfo.preLandingPageShowType = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo = (AdMatrixInfo.PreLandingPageTKInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), preLandingPageTKInfo.preLandingPageShowType);
        return jsonObject;
    }
}
