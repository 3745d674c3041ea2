/* Stand-in for com.kwad.sdk.contentalliance.coupon.model.ActivityInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.contentalliance.coupon.model;

public class ActivityInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int actTypeId;
    public int sceneTypeId;
}
