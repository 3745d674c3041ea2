/* Stand-in for com.kwad.components.core.webview.jshandler.ViewStateHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class ViewStateHandler {
    public static class ViewStateInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int type;
        public int value;
    }
}
