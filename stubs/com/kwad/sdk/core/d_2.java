/* Stand-in for com.kwad.sdk.core.d_2 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core;

public interface d_2 {
    void a(com.kwad.sdk.core.b_2 p0, org.json.JSONObject p1);
    org.json.JSONObject b(com.kwad.sdk.core.b_2 p0, org.json.JSONObject p1);
}
