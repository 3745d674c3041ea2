/* Stand-in for com.kwad.components.core.webview.jshandler.StatusJsHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class StatusJsHandler {
    public static class AtStatusData extends com.kwad.sdk.core.response.base.ResponseModel {
        public int status;
    }
}
