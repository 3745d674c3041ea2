/* Stand-in for com.kwad.sdk.core.adlog.model.AdLogInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.adlog.model;

public class AdLogInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int count;
    public boolean enabled;
    public long time;
    public int type;
}
