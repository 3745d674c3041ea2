package com.kwad.sdk.core.b.a;

import com.kwad.sdk.utils.t_2;

import org.json.JSONObject;

import util2.StringDecoder;

public final class fo implements com.kwad.sdk.core.d_2 {
    @Override
    public final void a(com.kwad.sdk.core.b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.an.b_2) model, jSONObject);
    }

    @Override
    public final JSONObject b(com.kwad.sdk.core.b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.an.b_2) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.an.b_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        params.Yt = jSONObject.optDouble(StringDecoder.decode("", ""));
        params.status = jSONObject.optInt(StringDecoder.decode("", ""));
        params.totalBytes = jSONObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.an.b_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (params.Yt != 0.0d) {
            t_2.putValue(jSONObject, StringDecoder.decode("", ""), params.Yt);
        }
        if (params.status != 0) {
            t_2.putValue(jSONObject, StringDecoder.decode("", ""), params.status);
        }
        if (params.totalBytes != 0) {
            t_2.putValue(jSONObject, StringDecoder.decode("", ""), params.totalBytes);
        }
        return jSONObject;
    }
}
