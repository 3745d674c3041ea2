/* Stand-in for com.kwad.components.core.webview.jshandler.CreativeHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class CreativeHandler {
    public static class CreativeData extends com.kwad.sdk.core.response.base.ResponseModel {
        public long creativeId;
    }
}
