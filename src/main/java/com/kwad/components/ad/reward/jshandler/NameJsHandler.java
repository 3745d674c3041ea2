/*
 * Pushes a NameData object to the JavaScript side through the inherited push channel. sendName
 * builds a new instance each time, and its name field is fixed by its initializer.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.BaseJsPushHandler;
import com.kwad.sdk.core.response.base.ResponseModel;

import util2.StringDecoder;

public final class NameJsHandler extends BaseJsPushHandler {

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendName() {
        pushToJs(new NameData());
    }

    @KsJson
    public static class NameData extends ResponseModel {
        public String name = StringDecoder.decode("", "");
    }
}
