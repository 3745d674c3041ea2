package com.kwad.sdk.core.b.a;

import com.kwad.sdk.utils.t_2;

import org.json.JSONObject;

import util2.StringDecoder;

public final class fp implements com.kwad.sdk.core.d_2
{
    @Override
    public final void a(com.kwad.sdk.core.b_2 model, JSONObject jSONObject) {
        fp.a((com.kwad.components.core.webview.tachikoma.b.j_2) model, jSONObject);
    }

    @Override
    public final JSONObject b(com.kwad.sdk.core.b_2 model, JSONObject jSONObject) {
        return fp.b((com.kwad.components.core.webview.tachikoma.b.j_2) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.tachikoma.b.j_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        params.data = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(params.data)) {
            params.data = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.j_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (params.data != null && !params.data.equals("")) {
            t_2.putValue(jSONObject, StringDecoder.decode("", ""), params.data);
        }
        return jSONObject;
    }
}
