/* Stand-in for com.kwad.components.core.webview.jshandler.JsIntHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class JsIntHandler {
    public static class JsIntParams extends com.kwad.sdk.core.response.base.ResponseModel {
    }
}
