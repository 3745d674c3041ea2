/* Stand-in for the Kuaishou ad SDK's JS bridge callback (outside code): takes a handler's answer back to the page. */
package com.kwad.sdk.core.webview.bridge;

import com.kwad.sdk.core.JsonModel;

public interface JsCallback {
    void onResult(JsonModel result);
}
