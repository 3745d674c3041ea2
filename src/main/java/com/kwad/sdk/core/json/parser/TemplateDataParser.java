/*
 * Converts an AdMatrixInfo.TemplateData: two long timing values and a data string, each under its
 * own decoded key. Reading defaults the longs to 0 and the string to empty. Writing drops zero
 * timings and null or empty data.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateDataParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        populateFromJson((AdMatrixInfo.TemplateData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdMatrixInfo.TemplateData) jsonModel, json);
    }

    private static void populateFromJson(AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong returns 0 for a missing or non-numeric value. A template with no show time
        // therefore parses the same as one with a show time of 0.
        templateData.templateShowTime = json.optLong(util2.StringDecoder.decode("", ""));
        templateData.templateDelayTime = json.optLong(util2.StringDecoder.decode("", ""));
        // If the key holds a nested object instead of a string, optString returns that object's
        // JSON text rather than an empty string.
        templateData.data = json.optString(util2.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(templateData.data)) {
            templateData.data = "";
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long templateShowTime = templateData.templateShowTime;
        // The check is only against zero, so a negative show or delay time is still written.
        if (templateShowTime != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), templateShowTime);
        }
        long templateDelayTime = templateData.templateDelayTime;
        if (templateDelayTime != 0) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), templateDelayTime);
        }
        String data = templateData.data;
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), templateData.data);
        }
        return json;
    }
}
