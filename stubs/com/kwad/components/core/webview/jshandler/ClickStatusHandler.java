/* Stand-in for com.kwad.components.core.webview.jshandler.ClickStatusHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class ClickStatusHandler {
    public static class ClickStatusInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int id;
        public int status;
    }
}
