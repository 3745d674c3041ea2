/* Stand-in for com.kwad.components.ad.interstitial.log.PreloadProxyLogUtil of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.interstitial.log;

public class PreloadProxyLogUtil {
    public static void uploadTKLinkedProxyNull(java.lang.StringBuilder p0, boolean p1, java.lang.String p2) { }
}
