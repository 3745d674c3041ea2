/*
 * Reads and writes a MaterialInfo tree made of four flat fields and two nested models: an
 * extra-info object and a child MaterialInfo. parseJson fills the flat fields, then hands each
 * nested JSON object to a newly created model's own parseJson. toJson does the reverse through
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

public final class MaterialInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((com.kwad.sdk.monitor.material.MaterialInfo) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((com.kwad.sdk.monitor.material.MaterialInfo) jsonModel, json);
    }

    private static void parseFields(com.kwad.sdk.monitor.material.MaterialInfo info, org.json.JSONObject json) {
        if (json != null) {
            info.name = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.name)) {
                info.name = "";
            }
            info.description = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.description)) {
                info.description = "";
            }
            // optBoolean gives false for a missing value, and toJson writes enabled only when it
            // is true, so false round-trips as an absent key.
            info.enabled = json.optBoolean(util2.StringDecoder.decode("", ""));
            info.url = json.optString(util2.StringDecoder.decode("", ""));
            if (org.json.JSONObject.NULL.toString().equals(info.url)) {
                info.url = "";
            }
            // Both nested models are replaced with new instances on every parse, even when their
            // key is missing; in that case optJSONObject hands null to the nested parseJson. Any
            // earlier extraInfo or subInfo is discarded.
            com.kwad.sdk.material.model.MaterialInfo.MaterialExtraInfo materialExtraInfo = new com.kwad.sdk.material.model.MaterialInfo.MaterialExtraInfo();
            info.extraInfo = materialExtraInfo;
            materialExtraInfo.parseJson(json.optJSONObject(util2.StringDecoder.decode("", "")));
            // The child has the parent's type, so its parseJson reads the next level of the same
            // structure.
            com.kwad.sdk.monitor.material.MaterialInfo materialInfo = new com.kwad.sdk.monitor.material.MaterialInfo();
            info.subInfo = materialInfo;
            materialInfo.parseJson(json.optJSONObject(util2.StringDecoder.decode("", "")));
        }
    }

    private static org.json.JSONObject writeFields(com.kwad.sdk.monitor.material.MaterialInfo info, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        java.lang.String name = info.name;
        if (name != null && !name.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.name);
        }
        java.lang.String description = info.description;
        if (description != null && !description.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.description);
        }
        if (info.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.enabled);
        }
        java.lang.String url = info.url;
        if (url != null && !url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), info.url);
        }
        // Unlike the flat fields, which are filtered by value, both nested models go to putModel
        // without any check.
        com.kwad.sdk.utils.JsonUtils.putModel(json, util2.StringDecoder.decode("", ""), info.extraInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(json, util2.StringDecoder.decode("", ""), info.subInfo);
        return json;
    }
}
