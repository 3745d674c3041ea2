/* Stand-in for com.kwad.sdk.core.request.model.TargetingInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.request.model;

public class TargetingInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int thirdAge;
    public int thirdGender;
    public java.lang.String thirdInterest;
    public java.lang.String thirdTagName;
    public java.lang.String thirdTagValue;
}
