/* Stand-in for com.kwad.sdk.internal.api.AdLabelImpl of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.internal.api;

public class AdLabelImpl extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String channel;
    public long cpmBidFloor;
    public java.lang.String historyTitle;
    public java.lang.String postTitle;
    public java.lang.String prevTitle;
    public int thirdAge;
    public int thirdGender;
    public java.lang.String thirdInterest;
}
