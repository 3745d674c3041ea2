/* Stand-in for com.kwad.components.core.webview.jshandler.CreativeInfoHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class CreativeInfoHandler {
    public static class JsCreativeInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int adStyle;
        public long creativeId;
    }
}
