/*
 * Pushes a TachikomaPageInfo to the JavaScript side through the inherited push channel, keyed by
 * getKey. sendFrame passes the object on unchanged.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.BaseJsPushHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo;

import util2.StringDecoder;

public final class FrameJsHandler extends BaseJsPushHandler {

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendFrame(TachikomaPageInfo tachikomaPageInfo) {
        super.pushToJs(tachikomaPageInfo);
    }
}
