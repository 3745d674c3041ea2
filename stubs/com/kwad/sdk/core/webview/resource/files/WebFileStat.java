/* Stand-in for com.kwad.sdk.core.webview.resource.files.WebFileStat of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.resource.files;

public class WebFileStat {
    public static void reportResult(com.kwad.sdk.scene.model.ApkInfo p0, int p1, int p2, java.lang.String p3) { }
    public static void reportState(com.kwad.sdk.scene.model.ApkInfo p0, int p1) { }
    public static class Result {
        public java.lang.String msg;
    }
}
