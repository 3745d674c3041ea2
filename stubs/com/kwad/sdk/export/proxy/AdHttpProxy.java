/* Stand-in for com.kwad.sdk.export.proxy.AdHttpProxy of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.export.proxy;

public class AdHttpProxy {
    public void downloadUrlToStream(java.lang.String p0, java.io.OutputStream p1, long p2, com.kwad.sdk.export.proxy.AdHttpResponseListener p3) { }
}
