/* Stand-in for com.kwad.sdk.utils.JsonUtil of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class JsonUtil {
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, double p2) { }
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, int p2) { }
}
