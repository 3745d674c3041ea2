/* Stand-in for com.kwad.sdk.commercial.model.CommercialStatusParam of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.model;

public class CommercialStatusParam extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String downloadUrl;
    public java.lang.String packageName;
    public int status;
    public int statusCode;
    public java.lang.String url;
}
