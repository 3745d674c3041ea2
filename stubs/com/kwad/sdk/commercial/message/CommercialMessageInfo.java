/* Stand-in for com.kwad.sdk.commercial.message.CommercialMessageInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.message;

public class CommercialMessageInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String primaryValue;
    public java.lang.String secondaryValue;
}
