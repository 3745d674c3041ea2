/*
 * Serializes an AdInfo.UnDownloadConf, whose only handled field is a nested UnDownloadRegionConf,
 * under one decoded key. On read the inner object goes to that model's own parseJson, and on write
 * it goes to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

import util2.StringDecoder;

public final class UnDownloadConfParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.UnDownloadConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdInfo.UnDownloadConf) model, json);
    }

    private static void parseFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each parse with non-null json replaces any earlier region config with a fresh one. This
        // happens even when optJSONObject finds no nested object and passes null on.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        unDownloadConf.unDownloadRegionConf.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJsonFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putModel(json, StringDecoder.decode("", ""), unDownloadConf.unDownloadRegionConf);
        return json;
    }
}
