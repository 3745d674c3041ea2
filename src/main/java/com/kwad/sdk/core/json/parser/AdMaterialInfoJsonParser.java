/*
 * Converts an AdInfo.AdMaterialInfo to and from a JSONObject, including a list of MaterialFeature
 * entries that each parse themselves through their own parseJson. parseJson and toJson cast the
 * JsonModel and hand off to readFields and writeFields, which use the same decoded keys.
 */
package com.kwad.sdk.core.json.parser;

import util2.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            adMaterialInfo.materialType = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            adMaterialInfo.videoVoice = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
            // The list is replaced with a new empty one before the array is read, so a missing or
            // non-array entry leaves an empty list rather than null or the previous contents.
            adMaterialInfo.materialFeatureList = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
            if (optJSONArray != null) {
                int i = 0;
                while (i < optJSONArray.length()) {
                    AdInfo.AdMaterialInfo.MaterialFeature materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                    // optJSONObject gives null for a non-object element, and that null is still
                    // passed to parseJson and the feature still added, so an array of 3 items
                    // yields 3 features.
                    materialFeature.parseJson(optJSONArray.optJSONObject(i));
                    adMaterialInfo.materialFeatureList.add(materialFeature);
                    i++;
                }
            }
            adMaterialInfo.derivativeMaterialType = jSONObject.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adMaterialInfo.materialType);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adMaterialInfo.videoVoice);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adMaterialInfo.materialFeatureList);
        // Zero is left out because optInt with no fallback reads a missing key back as 0, so the
        // value survives a round trip.
        if (adMaterialInfo.derivativeMaterialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adMaterialInfo.derivativeMaterialType);
        }
        return jSONObject;
    }
}
