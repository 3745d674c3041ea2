/* Stand-in for com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.interstitial.report.realtime.model;

public class InterstitialRealTimeInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String materialUrl;
    public long monitorIndex;
    public long renderType;
}
