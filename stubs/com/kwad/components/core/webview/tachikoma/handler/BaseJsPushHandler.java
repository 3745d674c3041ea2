/* Stand-in for the Kuaishou ad SDK's push handler base (outside code): the page's call registers its callback, later pushes go through it. */
package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

public abstract class BaseJsPushHandler implements JsBridgeHandler {
    private JsCallback callback;

    @Override
    public void handleJsCall(String data, JsCallback callback) {
        this.callback = callback;
    }

    public void pushToJs(JsonModel model) {
        if (callback != null) {
            callback.onResult(model);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
