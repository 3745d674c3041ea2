/*
 * Opens an ad page when JavaScript asks. handleJsCall parses an OpenParams flag, and openPage
 * either delegates to RewardActionHelper with the reward context or launches the ad web view
 * activity with the stored context and ad template. The constructor takes the template from the
 * RewardContext, and onDestroy nulls all three references.
 */
package com.kwad.components.ad.reward.jshandler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.presenter.RewardActionHelper;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.bridge.JsBridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONObject;

import util2.StringDecoder;

public final class OpenPageHandler implements JsBridgeHandler {

    private Context mContext;
    private AdTemplate mAdTemplate;

    private RewardContext rewardPresenter;

    public OpenPageHandler(Context context, RewardContext rewardContext) {
        this.mContext = context;
        this.mAdTemplate = rewardContext.mAdTemplate;
        this.rewardPresenter = rewardContext;
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        // Any failure, from malformed JSON to an exception thrown while opening the page, is
        // caught here and only logged.
        try {
            JSONObject jSONObject = new JSONObject(str);
            OpenParams openParams = new OpenParams();
            openParams.parseJson(jSONObject);
            openPage(openParams);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onDestroy() {
        this.rewardPresenter = null;
        this.mContext = null;
        this.mAdTemplate = null;
    }

    private void openPage(OpenParams openParams) {
        // When the flag is false, as it is in a fresh OpenParams, the ad web view activity is
        // launched with the stored context and template.
        if (openParams.openFromPresenter) {
            RewardActionHelper.handleOpen(this.rewardPresenter);
        } else {
            AdWebViewActivityProxy.launch(this.mContext, this.mAdTemplate);
        }
    }

    @KsJson
    public static class OpenParams extends ResponseModel {
        public boolean openFromPresenter;
    }
}
