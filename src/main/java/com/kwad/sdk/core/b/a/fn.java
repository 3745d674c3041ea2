/*
 * Reads and writes the single string field Ym of an.a_2 through a JSONObject. parseJson and toJson
 * cast the model and forward it to the static a and b.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class fn implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.an.a_2) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.an.a_2) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.an.a_2 params, JSONObject jSONObject) {
        // With a null source the field keeps its prior value; otherwise it is always overwritten,
        // and an absent key gives "".
        if (jSONObject == null) {
            return;
        }
        params.Ym = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(params.Ym)) {
            params.Ym = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.an.a_2 params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty values are skipped, and a new JSONObject is created only when none is
        // passed in, so the returned object may be the caller's own.
        if (params.Ym != null && !params.Ym.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), params.Ym);
        }
        return jSONObject;
    }
}
