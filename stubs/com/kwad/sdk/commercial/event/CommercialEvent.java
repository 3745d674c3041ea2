/* Stand-in for com.kwad.sdk.commercial.event.CommercialEvent of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.event;

public class CommercialEvent extends com.kwad.sdk.core.response.base.ResponseModel {
    public int count;
    public java.lang.String extra;
    public java.lang.String message;
    public int status;
    public int type;
}
