package com.kwad.sdk.core.b.a;

import com.kwad.sdk.utils.t_2;

import org.json.JSONObject;

import util2.StringDecoder;

public final class fq implements com.kwad.sdk.core.d_2
{
    @Override
    public final void a(com.kwad.sdk.core.b_2 model, JSONObject jSONObject) {
        fq.a((com.kwad.components.core.webview.jshandler.be.a_2) model, jSONObject);
    }

    @Override
    public final JSONObject b(com.kwad.sdk.core.b_2 model, JSONObject jSONObject) {
        return fq.b((com.kwad.components.core.webview.jshandler.be.a_2) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.be.a_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        params.kl = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.be.a_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (params.kl != 0) {
            t_2.putValue(jSONObject, StringDecoder.decode("", ""), params.kl);
        }
        return jSONObject;
    }
}
