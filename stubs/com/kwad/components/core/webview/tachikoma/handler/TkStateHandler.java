/* Stand-in for com.kwad.components.core.webview.tachikoma.handler.TkStateHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.handler;

public class TkStateHandler {
    public static class TkStateInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean enabled;
        public int state;
    }
}
