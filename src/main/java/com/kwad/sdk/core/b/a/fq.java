/*
 * Converts be.a_2, which has one int field kl, to and from JSON through the static a and b behind
 * the JsonParser methods.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class fq implements com.kwad.sdk.core.JsonParser
{
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        fq.a((com.kwad.components.core.webview.jshandler.be.a_2) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        return fq.b((com.kwad.components.core.webview.jshandler.be.a_2) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.be.a_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // kl becomes 0 when the key is absent or not numeric.
        params.kl = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.be.a_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero kl writes no key, and that reads back as 0, so the round trip keeps the value.
        if (params.kl != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), params.kl);
        }
        return jSONObject;
    }
}
