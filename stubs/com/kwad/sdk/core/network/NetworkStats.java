/* Stand-in for com.kwad.sdk.core.network.NetworkStats of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.network;

public class NetworkStats extends com.kwad.sdk.core.response.base.ResponseModel {
    public long connectCostTime;
    public long connectStartTime;
    public int connectionReused;
    public long dnsCostTime;
    public int dnsResult;
    public long dnsStartTime;
    public long downloadSize;
    public long endTimestamp;
    public java.lang.String errorMessage;
    public java.lang.String host;
    public int httpCode;
    public int networkType;
    public int proxyUsed;
    public long requestBodySize;
    public long requestCostTime;
    public long requestStartTime;
    public long responseBodySize;
    public long responseCostTime;
    public long responseStartTime;
    public int result;
    public int retryCount;
    public int sampleRate;
    public long startTimestamp;
    public long tlsCostTime;
    public long tlsStartTime;
    public long totalCostTime;
    public long waitingTime;
}
