/* Stand-in for com.kwad.sdk.record.local.model.TimestampInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.record.local.model;

public class TimestampInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int index;
    public long timestamp;
}
