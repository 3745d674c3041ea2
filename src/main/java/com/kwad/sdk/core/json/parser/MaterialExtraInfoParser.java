/*
 * Converts MaterialInfo.MaterialExtraInfo, which holds a name string, an enabled flag and a list
 * of ReflectInfo entries, to and from JSON. parseJson and toJson cast the model and forward to
 * populateFromJson and buildJson. Writing leaves out a null or empty name and a false flag; these
 * read back as "" and false, so a round trip keeps them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.material.model.MaterialInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MaterialExtraInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        populateFromJson((MaterialInfo.MaterialExtraInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((MaterialInfo.MaterialExtraInfo) jsonModel, json);
    }

    private static void populateFromJson(MaterialInfo.MaterialExtraInfo materialExtraInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        materialExtraInfo.name = json.optString(util2.StringDecoder.decode("", ""));
        // optString gives the text "null" for a JSON null value, and JSONObject.NULL.toString()
        // equals that text. For example, a JSON null under this key and a literal "null" string
        // both end as an empty name.
        if (JSONObject.NULL.toString().equals(materialExtraInfo.name)) {
            materialExtraInfo.name = "";
        }
        materialExtraInfo.enabled = json.optBoolean(util2.StringDecoder.decode("", ""));
        materialExtraInfo.reflectInfoList = new ArrayList();
        JSONArray array = json.optJSONArray(util2.StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each element becomes the ReflectInfo of the monitor model MaterialInfo, not of
                // the MaterialInfo imported above. A non-object element hands parseJson a null,
                // yet the entry is still added.
                com.kwad.sdk.monitor.model.MaterialInfo.ReflectInfo reflectInfo = new com.kwad.sdk.monitor.model.MaterialInfo.ReflectInfo();
                reflectInfo.parseJson(array.optJSONObject(i));
                materialExtraInfo.reflectInfoList.add(reflectInfo);
            }
        }
    }

    private static JSONObject buildJson(MaterialInfo.MaterialExtraInfo materialExtraInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = materialExtraInfo.name;
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialExtraInfo.name);
        }
        if (materialExtraInfo.enabled) {
            JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialExtraInfo.enabled);
        }
        JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialExtraInfo.reflectInfoList);
        return json;
    }
}
