/* Stand-in for com.kwad.components.ad.adbit.AdBid of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.adbit;

public class AdBid extends com.kwad.sdk.core.response.base.ResponseModel {
    public int bidEcpm;
    public long creativeId;
    public long ecpm;
    public java.lang.String materialId;
    public java.lang.String winNoticeUrl;
}
