/*
 * Copies the status and progress integers of WebViewStatusModel between the model and a
 * JSONObject. The public JsonParser methods cast the generic model and call same-named private
 * static overloads, which are chosen because their parameter type is more specific.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewStatusModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class WebViewStatusJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((WebViewStatusModel) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((WebViewStatusModel) jsonmodel, jsonobject);
    }

    /**
     * A null source is ignored; otherwise missing or non-numeric values become 0.
     */
    private static void parseJson(WebViewStatusModel webViewStatusModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewStatusModel.status = jSONObject.optInt(StringDecoder.decode("", ""));
        webViewStatusModel.progress = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    /**
     * Zero values are omitted, so a status or progress of 0 produces no key and reads back as 0
     * anyway.
     */
    private static JSONObject toJson(WebViewStatusModel webViewStatusModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewStatusModel.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewStatusModel.status);
        }
        if (webViewStatusModel.progress != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewStatusModel.progress);
        }
        return jSONObject;
    }
}
