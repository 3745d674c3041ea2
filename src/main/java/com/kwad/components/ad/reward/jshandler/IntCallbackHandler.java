/*
 * Reads one integer field from a JavaScript call's JSON and passes it to the IntCallback given at
 * construction. onDestroy clears the callback, so later calls do nothing.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public final class IntCallbackHandler implements JsBridgeHandler {

    private IntCallback callback;

    public IntCallbackHandler(IntCallback intCallback) {
        this.callback = intCallback;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        if (this.callback != null) {
            // Defaults to 0, which is also what optInt returns for a missing or non-numeric field.
            // Malformed JSON and an absent field both deliver 0 rather than skipping the callback.
            int value = 0;
            try {
                value = new JSONObject(str).optInt(StringDecoder.decode("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.callback.onValue(value);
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

    public interface IntCallback {
        void onValue(int value);
    }
}
