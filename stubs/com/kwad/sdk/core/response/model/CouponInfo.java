/* Stand-in for com.kwad.sdk.core.response.model.CouponInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class CouponInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String displayActionWords;
    public java.lang.String displayBase;
    public java.lang.String displayDiscount;
    public java.lang.String displayName;
    public java.lang.String displayTitle;
    public java.lang.String displayType;
    public java.lang.String displayValue;
}
