/*
 * Receives a JSON call from JavaScript, reads its enabled flag and reports it to onResult on the
 * UI thread. Subclasses override onResult to act on the flag, because the base version does
 * nothing.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.utils.SafeTask;
import com.kwad.sdk.utils.UiThreadUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public class BooleanResultHandler implements JsBridgeHandler {

    @Override
    public final void handleJsCall(final String str, @NonNull JsCallback jsCallback) {
        // The parse and the onResult call run later on the UI thread, not on the thread that
        // delivered the call, and jsCallback is not answered here.
        UiThreadUtils.postOnUiThread(new SafeTask() {
            @Override
            public final void doTask() {
                // Any parse failure, malformed JSON included, leaves the flag false, so onResult
                // still fires once for each call.
                boolean z = false;
                try {
                    BooleanData booleanData = new BooleanData();
                    booleanData.parseJson(new JSONObject(str));
                    z = booleanData.enabled;
                } catch (Exception ignored) {
                }
                BooleanResultHandler.this.onResult(z);
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public void onResult(boolean z) {
    }

    @Override
    public final void onDestroy() {
    }

    @KsJson
    public static class BooleanData extends ResponseModel {
        public boolean enabled;
    }
}
