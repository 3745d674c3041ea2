/* Stand-in for com.kwad.sdk.core.threads.ThreadConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.threads;

public class ThreadConfig extends com.kwad.sdk.core.response.base.ResponseModel {
    public int coreSize;
    public long endDelay;
    public long interval;
    public int keepAlive;
    public int maxSize;
    public java.lang.String name;
    public int priority;
    public int queueSize;
    public int retryCount;
    public long startDelay;
    public long timeout;
}
