/* Stand-in for com.kwad.components.core.webview.jshandler.VisibilityHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class VisibilityHandler {
    public static class VisibilityParam extends com.kwad.sdk.core.response.base.ResponseModel {
        public int visibility;
    }
}
