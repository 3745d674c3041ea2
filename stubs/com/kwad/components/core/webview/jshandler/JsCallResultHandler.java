/* Stand-in for com.kwad.components.core.webview.jshandler.JsCallResultHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class JsCallResultHandler {
    public static class JsCallResultData extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String errorMsg;
        public int status;
    }
}
