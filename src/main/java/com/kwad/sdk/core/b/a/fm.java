package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.t_2;

import org.json.JSONObject;

import util2.StringDecoder;

public final class fm implements com.kwad.sdk.core.d_2 {
    @Override
    public final void a(com.kwad.sdk.core.b_2 model, JSONObject jSONObject) {
        a((HttpDnsInfo.IpInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(com.kwad.sdk.core.b_2 model, JSONObject jSONObject) {
        return b((HttpDnsInfo.IpInfo) model, jSONObject);
    }

    private static void a(HttpDnsInfo.IpInfo ipInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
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
            t_2.putValue(jSONObject, StringDecoder.decode("", ""), ipInfo.ip);
        }
        if (ipInfo.weight != 0) {
            t_2.putValue(jSONObject, StringDecoder.decode("", ""), ipInfo.weight);
        }
        return jSONObject;
    }
}
