/*
 * Maps a material's width and height to and from JSON. The interface methods cast the model and
 * delegate; reading takes each dimension with optInt, and writing omits zero dimensions.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdInfo;

public final class MaterialSizeJsonParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        parseFields((AdInfo.MaterialSize) jsonModel, json);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject json) {
        return writeFields((AdInfo.MaterialSize) jsonModel, json);
    }

    private static void parseFields(AdInfo.MaterialSize materialSize, org.json.JSONObject json) {
        // A null object leaves the size unchanged.
        if (json == null) {
            return;
        }
        materialSize.width = json.optInt(util2.StringDecoder.decode("", ""));
        materialSize.height = json.optInt(util2.StringDecoder.decode("", ""));
    }

    private static org.json.JSONObject writeFields(AdInfo.MaterialSize materialSize, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        // A zero dimension adds no key. For example, width 0 and height 720 writes only the
        // height, and parsing that output restores width as 0.
        if (materialSize.width != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialSize.width);
        }
        if (materialSize.height != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, util2.StringDecoder.decode("", ""), materialSize.height);
        }
        return json;
    }
}
