/* Stand-in for com.kwad.components.core.webview.jshandler.JsEventHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class JsEventHandler {
    public static class EventParams extends com.kwad.sdk.core.response.base.ResponseModel {
    }
    public static class EventResult extends com.kwad.sdk.core.response.base.ResponseModel {
    }
}
