/*
 * Parses a JavaScript call's JSON into a TachikomaInfo and hands it to the ParamsCallback set
 * through setCallback. Until a callback is set, or after onDestroy clears it, calls are still
 * parsed and then dropped.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.data.TachikomaInfo;
import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public final class JsonParamsHandler implements JsBridgeHandler {

    private ParamsCallback callback;

    public final void setCallback(ParamsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        TachikomaInfo tachikomaInfo = new TachikomaInfo();
        try {
            tachikomaInfo.parseJson(new JSONObject(str));
            // Copies the field to a local so that the null check and the call use the same
            // reference.
            ParamsCallback callback = this.callback;
            if (callback != null) {
                callback.onParams(tachikomaInfo);
            }
        } catch (JSONException e) {
            // On malformed JSON the callback is not invoked; the error is only printed.
            e.printStackTrace();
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

    public interface ParamsCallback {
        void onParams(TachikomaInfo tachikomaInfo);
    }
}
