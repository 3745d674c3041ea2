/* Stand-in for com.kwad.sdk.utils.t_2 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class t_2 {
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, double p2) { }
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, int p2) { }
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, java.lang.String p2) { }
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, long p2) { }
}
