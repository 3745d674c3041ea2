/* Stand-in for com.kwad.sdk.core.request.model.AdRequestItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.request.model;

public class AdRequestItem extends com.kwad.sdk.core.response.base.ResponseModel {
    public int adStyle;
    public int count;
    public int taskType;
    public long timestamp;
}
