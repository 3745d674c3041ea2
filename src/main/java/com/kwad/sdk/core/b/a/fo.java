/*
 * Serializes an.b_2 to and from JSON: a double Yt, an int status and a long totalBytes, each under
 * a key from StringDecoder.decode. The work is done by the static a and b behind the JsonParser
 * methods.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class fo implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.an.b_2) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.an.b_2) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.an.b_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optDouble gives NaN for an absent or non-numeric key, whereas optInt and optLong on the
        // next lines give 0.
        params.Yt = jSONObject.optDouble(StringDecoder.decode("", ""));
        params.status = jSONObject.optInt(StringDecoder.decode("", ""));
        params.totalBytes = jSONObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.an.b_2 params, JSONObject jSONObject) {
        // A passed-in object is filled and returned in place, keeping any keys it already holds.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each value is written only when it differs from zero. NaN passes this check, so a Yt of
        // NaN is written.
        if (params.Yt != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), params.Yt);
        }
        if (params.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), params.status);
        }
        if (params.totalBytes != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), params.totalBytes);
        }
        return jSONObject;
    }
}
