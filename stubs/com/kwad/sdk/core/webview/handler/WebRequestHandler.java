/* Stand-in for com.kwad.sdk.core.webview.handler.WebRequestHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.handler;

public class WebRequestHandler {
    public static class WebRequest extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String method;
        public java.lang.String params;
        public java.lang.String url;
    }
}
