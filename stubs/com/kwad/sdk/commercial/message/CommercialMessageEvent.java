/* Stand-in for com.kwad.sdk.commercial.message.CommercialMessageEvent of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.message;

public class CommercialMessageEvent extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String primaryText;
    public java.lang.String secondaryText;
}
