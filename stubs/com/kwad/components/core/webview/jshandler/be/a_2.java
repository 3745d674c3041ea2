/* Stand-in for com.kwad.components.core.webview.jshandler.be.a_2 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler.be;

public class a_2 extends com.kwad.sdk.core.response.base.ResponseModel {
    public int kl;
}
