/* Stand-in for com.kwad.sdk.utils.JsonHelper of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class JsonHelper {
    public static void putJsonModel(org.json.JSONObject p0, java.lang.String p1, com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf p2) { }
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, boolean p2) { }
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, int p2) { }
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, java.lang.String p2) { }
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, java.util.List p2) { }
    public static void putValue(org.json.JSONObject p0, java.lang.String p1, long p2) { }
}
