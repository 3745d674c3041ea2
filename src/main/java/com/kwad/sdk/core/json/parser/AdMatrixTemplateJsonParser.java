/*
 * Converts a matrix template model to and from a JSON object: a template id string and a render
 * type integer, each stored under a key produced by StringDecoder.decode. parseJson and toJson
 * only cast the model and call the static helpers, so any other JsonModel type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

public final class AdMatrixTemplateJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseTemplate((AdMatrixInfo.BaseMatrixTemplate)jsonModel,jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toTemplateJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel,jSONObject);
    }

    private static void parseTemplate(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jsonObject){
        // A null source returns early and leaves the model's fields as they were.
        if(jsonObject == null){
            return;
        }
        baseMatrixTemplate.templateId = jsonObject.optString(StringDecoder.decode("", ""));
        // a JSON null comes back from optString as the text "null"; store it as empty
        if(jsonObject.NULL.toString().equals(baseMatrixTemplate.templateId)){
            baseMatrixTemplate.templateId = "";
        }
        // A missing or non-numeric value gives 0, which toTemplateJson treats as unset.
        baseMatrixTemplate.renderType = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toTemplateJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject json){
        // With no target a new object is built; otherwise keys go into the caller's object, which
        // is returned either way.
        if(json == null){
            json = new JSONObject();
        }
        // Null, empty and zero values are left out, so parsing the output gives the same defaults
        // back.
        if(baseMatrixTemplate.templateId != null && !baseMatrixTemplate.templateId.equals("")){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseMatrixTemplate.templateId);
        }
        if(baseMatrixTemplate.renderType != 0){
            JsonUtils.putValue(json,StringDecoder.decode("", ""), baseMatrixTemplate.renderType);
        }
        return json;
    }
}
