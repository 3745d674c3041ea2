/*
 * Turns a JavaScript call into a call of onStateCleared, an empty hook that subclasses override.
 * The call's payload and callback are ignored, and onDestroy only drops the listener reference.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import util2.StringDecoder;

public class ClearStateHandler implements JsBridgeHandler {

    private Listener listener;

    public void onStateCleared() {
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        onStateCleared();
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    public interface Listener {
    }
}
