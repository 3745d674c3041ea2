/* Stand-in for com.kwad.components.ad.interstitial.report.realtime.RealtimeReporter of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.interstitial.report.realtime;

public class RealtimeReporter {
    public static void prepare() { }
    public static void reportDownloadFail(java.lang.String p0, com.kwad.sdk.core.response.model.AdTemplate p1) { }
}
