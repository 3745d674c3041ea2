/*
 * Maps a JavaScript call to onStateReset, an empty hook that subclasses override. The payload and
 * callback are not used, and onDestroy only clears the listener field.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import util2.StringDecoder;

public class ResetStateHandler implements JsBridgeHandler {

    private Listener listener;

    public void onStateReset() {
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        onStateReset();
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
