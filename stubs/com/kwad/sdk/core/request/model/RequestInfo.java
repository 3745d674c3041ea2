/* Stand-in for com.kwad.sdk.core.request.model.RequestInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.request.model;

public class RequestInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int count;
    public java.lang.String name;
    public int type;
    public java.lang.String value;
}
