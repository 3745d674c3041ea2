/* Stand-in for com.kwad.sdk.monitor.kv.model.KeyValuePair of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.monitor.kv.model;

public class KeyValuePair {
    public void parseJson(org.json.JSONObject p0) { }
}
