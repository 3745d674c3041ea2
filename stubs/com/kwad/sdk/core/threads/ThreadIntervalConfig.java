/* Stand-in for com.kwad.sdk.core.threads.ThreadIntervalConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.threads;

public class ThreadIntervalConfig extends com.kwad.sdk.core.response.base.ResponseModel {
    public int count;
    public long interval;
    public int intervalType;
}
