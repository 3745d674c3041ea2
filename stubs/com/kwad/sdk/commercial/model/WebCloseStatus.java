/* Stand-in for com.kwad.sdk.commercial.model.WebCloseStatus of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.commercial.model;

public class WebCloseStatus extends com.kwad.sdk.core.response.base.ResponseModel {
    public int closeType;
    public boolean interactSuccess;
}
