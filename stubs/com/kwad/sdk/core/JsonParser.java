/* Stand-in for com.kwad.sdk.core.JsonParser of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core;

public interface JsonParser {
    void parseJson(com.kwad.sdk.core.JsonModel p0, org.json.JSONObject p1);
    org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel p0, org.json.JSONObject p1);
}
