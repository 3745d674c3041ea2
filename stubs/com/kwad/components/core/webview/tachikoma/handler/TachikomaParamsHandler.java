/* Stand-in for com.kwad.components.core.webview.tachikoma.handler.TachikomaParamsHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.handler;

public class TachikomaParamsHandler {
    public static class TachikomaParams extends com.kwad.sdk.core.response.base.ResponseModel {
        public int tkVersion;
    }
}
