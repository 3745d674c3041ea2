/* Stand-in for com.kwad.sdk.commercial.event.CommercialEvents of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.event;

public class CommercialEvents {
    public static class CommercialEvent extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.util.List tags;
    }
}
