/* Stand-in for com.kwad.components.core.webview.jshandler.AdJsHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class AdJsHandler {
    public static class AdJsHandlerParams extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean enabled;
        public com.kwad.sdk.core.webview.data.model.WebViewExtraInfo extraInfo;
        public java.lang.String message;
        public int type;
    }
}
