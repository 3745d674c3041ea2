/*
 * Answers each JavaScript call with the fixed integer set at construction, wrapped in an
 * IntValueData and returned through the call's own JsCallback. The incoming payload is ignored.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.IntValueData;
import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import util2.StringDecoder;

public final class IntValueHandler implements JsBridgeHandler {

    private int value;

    public IntValueHandler(int value) {
        this.value = value;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        IntValueData intValueData = new IntValueData();
        intValueData.value = this.value;
        // Replies synchronously on the calling thread, with a new IntValueData each time.
        jsCallback.onResult(intValueData);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onDestroy() {
    }
}
