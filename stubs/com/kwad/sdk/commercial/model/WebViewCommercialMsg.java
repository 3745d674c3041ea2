/* Stand-in for com.kwad.sdk.commercial.model.WebViewCommercialMsg of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.model;

public class WebViewCommercialMsg extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String category;
    public java.lang.String eventId;
    public org.json.JSONObject extraParam;
    public org.json.JSONObject msg;
    public java.lang.String primaryKey;
    public double rate;
    public java.lang.String suffixRatio;
    public java.lang.String tag;
}
