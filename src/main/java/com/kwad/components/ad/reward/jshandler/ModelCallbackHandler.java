/*
 * Parses a JavaScript call's JSON into a TkFlagsModel and delivers it to the ModelCallback set
 * through setCallback. With no callback set, or after onDestroy, the call is ignored without
 * parsing.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkFlagsModel;
import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public final class ModelCallbackHandler implements JsBridgeHandler {

    private ModelCallback callback;

    public final void setCallback(ModelCallback modelCallback) {
        this.callback = modelCallback;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        if (this.callback != null) {
            // Each call builds a new model, so a callback can hold on to the object it receives.
            TkFlagsModel tkFlagsModel = new TkFlagsModel();
            try {
                tkFlagsModel.parseJson(new JSONObject(str));
                this.callback.onModel(tkFlagsModel);
            } catch (JSONException e) {
                // On malformed JSON the callback is skipped and only a stack trace is printed.
                e.printStackTrace();
            }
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

    public interface ModelCallback {
        void onModel(TkFlagsModel tkFlagsModel);
    }
}
