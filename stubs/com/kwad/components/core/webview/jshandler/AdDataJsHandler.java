/* Stand-in for com.kwad.components.core.webview.jshandler.AdDataJsHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class AdDataJsHandler {
    public static class AdDataResult extends com.kwad.sdk.core.response.base.ResponseModel {
        public AdDataResult(com.kwad.sdk.core.response.model.AdResultData p0) { }
    }
}
