/*
 * Converts an HttpDnsInfo.IpInfo, which holds an ip string and an int weight, to and from a
 * JSONObject. parseJson and toJson cast the model and delegate to the static a and b.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public final class fm implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        a((HttpDnsInfo.IpInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject jSONObject) {
        return b((HttpDnsInfo.IpInfo) model, jSONObject);
    }

    private static void a(HttpDnsInfo.IpInfo ipInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing ip becomes "". A JSON null, which optString returns as the text "null", is
        // also reset to "" on the next lines.
        ipInfo.ip = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject b(HttpDnsInfo.IpInfo ipInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), ipInfo.ip);
        }
        // A weight of 0 is not written; because optInt yields 0 for a missing key, reading the
        // output back restores 0.
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), ipInfo.weight);
        }
        return jSONObject;
    }
}
