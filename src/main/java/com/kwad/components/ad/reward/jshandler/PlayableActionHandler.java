/*
 * Adjusts click handling for a playable ad page. Clicks are reported through RewardClickReporter,
 * click logs get a play duration, and one kind of click action is intercepted to trigger a delayed
 * page action on the reward context instead of the default handling. The reward context is held
 * weakly, so each use checks that it is still reachable and falls back when it is not.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.util.RewardClickReporter;
import com.kwad.components.core.webview.jshandler.ClickActionHandler;
import com.kwad.sdk.core.adlog.model.AdLogParams;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.utils.SafeTask;
import com.kwad.sdk.utils.UiThreadUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import util2.StringDecoder;

public final class PlayableActionHandler extends ClickActionHandler {

    /**
     * Null when the constructor got no reward context. Otherwise it is weak, so this handler does
     * not keep the context alive.
     */
    private WeakReference<RewardContext> rewardPresenterRef;
    private String pageId;
    /**
     * Play duration used for click logs only when the reward context is no longer reachable.
     */
    private long playDuration;

    public PlayableActionHandler(RewardContext rewardPresenter, String pageId, long playDuration, JsBridgeContext bridgeContext) {
        super(bridgeContext);
        this.pageId = pageId;
        this.playDuration = playDuration;
        if (rewardPresenter != null) {
            this.rewardPresenterRef = new WeakReference<>(rewardPresenter);
        }
    }

    // Checks whether the action payload carries the type value 18.
    private static boolean isTargetAction(String str) {
        try {
            return new JSONObject(str).optInt(StringDecoder.decode("", "")) == 18;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void reportAdClick(boolean z, AdTemplate adTemplate, @Nullable JSONObject jSONObject, @Nullable AdLogParams logParams) {
        // The extra JSON argument is dropped; only the flag, the template and the log params are
        // reported.
        RewardClickReporter.report(z, adTemplate, null, logParams);
    }

    @Override
    public final void handleClickAction(@NonNull ClickActionHandler.ClickAction action) {
        if (!tryHandleAction(action)) {
            super.handleClickAction(action);
        }
    }

    // Action type 140 with a matching payload is handed to the reward context after a delay instead of the default handling.
    private boolean tryHandleAction(ClickActionHandler.ClickAction action) {
        // Checks run cheapest first, so the payload JSON is parsed only when the type and the
        // config switch both match. Any failed check returns false, and handleClickAction then
        // falls back to the superclass.
        if (action.getActionType() != 140 || !SdkConfig.isDelayedPageActionEnabled() || !isTargetAction(action.getPayload())) {
            return false;
        }
        WeakReference<RewardContext> weakReference = this.rewardPresenterRef;
        if (weakReference == null || weakReference.get() == null) {
            return false;
        }
        final RewardContext rewardPresenter = this.rewardPresenterRef.get();
        // The task holds a strong reference, so the context stays reachable until the 1500 ms
        // delay ends and handlePageAction runs with pageId.
        UiThreadUtils.runOnUiThreadDelay(new SafeTask() {
            @Override
            public final void doTask() {
                rewardPresenter.handlePageAction(pageId);
            }
        }, 1500);
        return true;
    }

    @Override
    public final void fillClickLogParams(AdLogParams logParams) {
        super.fillClickLogParams(logParams);
        WeakReference<RewardContext> weakReference = this.rewardPresenterRef;
        // A live context's current play duration takes priority. The constructor's value is used
        // only when the context is gone and the value is positive, so a value of 0 leaves the log
        // field unset.
        if (weakReference != null && weakReference.get() != null) {
            logParams.setPlayDuration(this.rewardPresenterRef.get().videoPlayModule.getPlayDuration());
            return;
        }
        long duration = this.playDuration;
        if (duration > 0) {
            logParams.setPlayDuration(duration);
        }
    }
}
