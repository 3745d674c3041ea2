/* Stand-in for com.kwad.components.core.webview.jshandler.JsCallHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class JsCallHandler {
    public static class JsCallResult extends com.kwad.sdk.core.response.base.ResponseModel {
        public long elapsedTime;
        public int errorCode;
        public int extraCode;
        public boolean succeeded;
    }
}
