/*
 * Relays a JavaScript call to the ReadyCallback set through setCallback, ignoring the payload.
 * Calls that arrive before a callback is set, or after onDestroy clears it, are dropped.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import util2.StringDecoder;

public final class ReadyNotifyHandler implements JsBridgeHandler {

    private ReadyCallback callback;

    public final void setCallback(ReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        // Reads the field once into a local so that the check and the call see the same callback.
        ReadyCallback readyCallback = this.callback;
        if (readyCallback != null) {
            readyCallback.onNotify();
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    public interface ReadyCallback {
        void onNotify();
    }
}
