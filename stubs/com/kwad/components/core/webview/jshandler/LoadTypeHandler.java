/* Stand-in for com.kwad.components.core.webview.jshandler.LoadTypeHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class LoadTypeHandler {
    public static class LoadTypeData extends com.kwad.sdk.core.response.base.ResponseModel {
        public int loadType;
    }
}
