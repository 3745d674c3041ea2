/* Stand-in for com.kwad.sdk.core.network.HttpResponse of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.network;

public class HttpResponse {
    public java.lang.String body;
    public int code;
    public java.lang.Exception exception;
    public int statusCode;
}
