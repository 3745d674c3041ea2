/*
 * Pushes a list of ad templates from native code to the JavaScript side. sendAdList wraps the list
 * in a fresh AdResultData and sends it, through the push channel inherited from BaseJsPushHandler,
 * under the key from getKey.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.AdDataJsHandler;
import com.kwad.components.core.webview.tachikoma.handler.BaseJsPushHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

import util2.StringDecoder;

public final class AdListJsHandler extends BaseJsPushHandler {

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendAdList(@NonNull List<AdTemplate> list) {
        AdResultData adResultData = new AdResultData();
        adResultData.setAdTemplateList(list);
        pushToJs(new AdDataJsHandler.AdDataResult(adResultData));
    }
}
