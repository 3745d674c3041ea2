/* Stand-in for com.kwad.sdk.export.proxy.AdHttpResponseHelper of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.export.proxy;

public class AdHttpResponseHelper {
    public static void notifyResponseEnd(com.kwad.sdk.export.proxy.AdHttpResponseListener p0) { }
    public static boolean notifyResponseProgress(com.kwad.sdk.export.proxy.AdHttpResponseListener p0, long p1, long p2) { return false; }
    public static void notifyResponseStart(com.kwad.sdk.export.proxy.AdHttpResponseListener p0) { }
}
