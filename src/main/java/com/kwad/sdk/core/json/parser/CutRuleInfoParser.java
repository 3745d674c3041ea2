/*
 * Copies the three int layout values of an AdInfo.CutRuleInfo (picHeight, viewTopMargin and
 * safeAreaHeight) between the model and a JSONObject. parseJson and toJson cast the model and
 * delegate to static helpers that read with optInt and write only the non-zero fields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class CutRuleInfoParser implements JsonParser {

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readCutRuleInfo((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeCutRuleInfo((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }

    private static void readCutRuleInfo(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        // A null source is ignored, and the model keeps its current values.
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value, so each absent field becomes 0.
        cutRuleInfo.picHeight = jSONObject.optInt(StringDecoder.decode("", ""));
        cutRuleInfo.viewTopMargin = jSONObject.optInt(StringDecoder.decode("", ""));
        cutRuleInfo.safeAreaHeight = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeCutRuleInfo(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        // A null target is replaced by a new object. A non-null one is extended and returned as
        // the same instance.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are omitted, which matches the reader mapping missing keys to 0. A model
        // with picHeight 0, viewTopMargin 12 and safeAreaHeight 0 writes a single entry.
        if (cutRuleInfo.picHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), cutRuleInfo.picHeight);
        }
        if (cutRuleInfo.viewTopMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), cutRuleInfo.viewTopMargin);
        }
        if (cutRuleInfo.safeAreaHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), cutRuleInfo.safeAreaHeight);
        }
        return jSONObject;
    }
}
