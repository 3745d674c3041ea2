/* Stand-in for com.kwad.components.ad.interstitial.report.Task of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.interstitial.report;

public class Task {
    public static com.kwad.components.ad.interstitial.report.Task getInstance() { return new Task(); }
    public Object reportDownloadFail(com.kwad.sdk.core.response.model.AdTemplate p0, java.lang.String p1) { return null; }
    public Object reportDownloadStart(com.kwad.sdk.core.response.model.AdTemplate p0) { return null; }
}
