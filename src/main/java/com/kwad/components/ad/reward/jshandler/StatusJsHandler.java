/*
 * Pushes a boolean status to the JavaScript side as a StatusData whose integer status field
 * encodes it.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.BaseJsPushHandler;
import com.kwad.sdk.core.response.base.ResponseModel;

import util2.StringDecoder;

public final class StatusJsHandler extends BaseJsPushHandler {

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendStatus(boolean z) {
        StatusData statusData = new StatusData();
        // true becomes 1 and false becomes 0, so the JavaScript side receives a number rather than
        // a boolean.
        statusData.status = z ? 1 : 0;
        pushToJs(statusData);
    }

    @KsJson
    public static class StatusData extends ResponseModel {
        public int status;
    }
}
