/* Stand-in for com.kwad.sdk.core.response.model.AdProductInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class AdProductInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.util.List<com.kwad.sdk.core.response.model.CouponInfo> couponList;
    public java.lang.String icon;
    public java.lang.String name;
    public java.lang.String originPrice;
    public java.lang.String price;
    public java.lang.String rating;
    public com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo seckillInfo;
    public java.lang.String volume;
    public static class SpikeInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public long endTime;
        public int originalStock;
        public int soldStock;
    }
}
