/* Stand-in for the Kuaishou ad SDK's JS bridge handler type (outside code): a handler answers the calls that carry its key. */
package com.kwad.sdk.core.webview.bridge;

public interface JsBridgeHandler {
    String getKey();

    void handleJsCall(String data, JsCallback callback);

    void onDestroy();
}
