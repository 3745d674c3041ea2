/*
 * Forwards playable state changes to JavaScript. The constructor registers this handler as a
 * listener on the reward context's PlayableController, and each onPlayableState result is pushed
 * unchanged. onDestroy unregisters the handler and drops the controller, so no states are pushed
 * after teardown.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.PlayableStateHandler;
import com.kwad.components.core.webview.tachikoma.handler.BaseJsPushHandler;

import util2.StringDecoder;

public final class PlayableJsHandler extends BaseJsPushHandler implements PlayableStateHandler.Listener {

    @Nullable
    private PlayableController playable;

    public PlayableJsHandler(RewardContext rewardContext) {
        // The controller can be null; then nothing is registered and onDestroy has nothing to
        // remove.
        PlayableController controller = rewardContext.playableController;
        this.playable = controller;
        if (controller != null) {
            controller.addListener(this);
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlayableController controller = this.playable;
        if (controller != null) {
            controller.removeListener(this);
            this.playable = null;
        }
    }

    @Override
    public final void onPlayableState(PlayableStateHandler.JsCallResult jsCallResult) {
        pushToJs(jsCallResult);
    }
}
