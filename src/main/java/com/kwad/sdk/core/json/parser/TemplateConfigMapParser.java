/*
 * Fills and writes the TemplateConfig pair of an SdkConfigData.TemplateConfigMap. Reading creates
 * two fresh TemplateConfig objects, attaches them to the coupon-open and coupon-info fields, and
 * then lets each parse its own sub-object. Writing stores each config as a nested model through
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigMapParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        populateFromJson((SdkConfigData.TemplateConfigMap) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((SdkConfigData.TemplateConfigMap) jsonModel, json);
    }

    private static void populateFromJson(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            return;
        }
        TemplateConfig openConfig = new TemplateConfig();
        // Each config is attached before it parses. It is created even when its sub-object is
        // absent, in which case optJSONObject passes null to parseJson.
        templateConfigMap.couponOpenConfig = openConfig;
        openConfig.parseJson(json.optJSONObject(util2.StringDecoder.decode("", "")));
        TemplateConfig infoConfig = new TemplateConfig();
        templateConfigMap.couponInfoConfig = infoConfig;
        infoConfig.parseJson(json.optJSONObject(util2.StringDecoder.decode("", "")));
    }

    private static JSONObject buildJson(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both configs go to putModel with no null check in this method. A map that was never
        // parsed therefore hands its null configs straight to putModel.
        JsonUtils.putModel(json, util2.StringDecoder.decode("", ""), templateConfigMap.couponOpenConfig);
        JsonUtils.putModel(json, util2.StringDecoder.decode("", ""), templateConfigMap.couponInfoConfig);
        return json;
    }
}
