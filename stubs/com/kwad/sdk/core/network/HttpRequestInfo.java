/* Stand-in for com.kwad.sdk.core.network.HttpRequestInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.network;

public class HttpRequestInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int errorCode;
    public java.lang.String errorMsg;
    public java.lang.String host;
    public int httpCode;
    public java.lang.String url;
}
