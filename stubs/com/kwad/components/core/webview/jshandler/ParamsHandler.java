/* Stand-in for com.kwad.components.core.webview.jshandler.ParamsHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class ParamsHandler {
    public static class JsHandlerParams extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String action;
        public java.lang.String callback;
        public java.lang.String data;
    }
}
