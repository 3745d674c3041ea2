/* Stand-in for com.kwad.sdk.core.response.base.JsonParseable of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.base;

public interface JsonParseable {
    void parseJson(org.json.JSONObject p0);
}
