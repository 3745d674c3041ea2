/* Stand-in for com.kwad.components.core.webview.jshandler.KeyValueHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class KeyValueHandler {
    public static class KeyValueInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String key;
        public java.lang.String value;
    }
}
