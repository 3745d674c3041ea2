/*
 * Moves the one string field data of tachikoma.b.j_2 between the model and a JSONObject. The
 * JsonParser methods cast the model and delegate to the static a and b.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class fp implements com.kwad.sdk.core.JsonParser
{
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        fp.a((com.kwad.components.core.webview.tachikoma.b.j_2) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        return fp.b((com.kwad.components.core.webview.tachikoma.b.j_2) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.j_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // An absent key yields "". A JSON null, which optString returns as the text "null", is
        // reset to "" on the next lines.
        params.data = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(params.data)) {
            params.data = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.j_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only non-empty data is written, so "" and null both produce no key, and parsing such
        // output sets data to "".
        if (params.data != null && !params.data.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), params.data);
        }
        return jSONObject;
    }
}
