/* Stand-in for com.kwad.components.core.webview.tachikoma.handler.TkActionHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.handler;

public class TkActionHandler {
    public static class TkActionResult extends com.kwad.sdk.core.response.base.ResponseModel {
        public int errorCode;
        public java.lang.String errorMsg;
        public int status;
    }
}
