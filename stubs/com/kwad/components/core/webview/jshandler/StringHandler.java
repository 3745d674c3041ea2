/* Stand-in for com.kwad.components.core.webview.jshandler.StringHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class StringHandler {
    public static class Data extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String data;
    }
}
