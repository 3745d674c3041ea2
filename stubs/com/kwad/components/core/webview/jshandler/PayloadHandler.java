/* Stand-in for com.kwad.components.core.webview.jshandler.PayloadHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class PayloadHandler {
    public static class Payload extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String data;
    }
}
