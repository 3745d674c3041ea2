/* Stand-in for com.kwad.sdk.core.adlog.model.AdLogParams of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.adlog.model;

public class AdLogParams {
    public void setPlayDuration(long p0) { }
}
