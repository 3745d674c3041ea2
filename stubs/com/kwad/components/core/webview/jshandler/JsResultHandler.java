/* Stand-in for com.kwad.components.core.webview.jshandler.JsResultHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class JsResultHandler {
    public static class JsHandlerResult extends com.kwad.sdk.core.response.base.ResponseModel {
        public int resultCode;
    }
}
