/*
 * Pushes a TachikomaScene to the JavaScript side through the inherited push channel under this
 * handler's key. sendPayload forwards the object unchanged.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.BaseJsPushHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaScene;

import util2.StringDecoder;

public final class PayloadJsHandler extends BaseJsPushHandler {

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendPayload(TachikomaScene tachikomaScene) {
        super.pushToJs(tachikomaScene);
    }
}
