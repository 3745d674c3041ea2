/* Stand-in for the Kuaishou ad SDK's playable-state handler (outside code): its call result model and the listener that takes it. */
package com.kwad.components.core.webview.jshandler;

public class PlayableStateHandler {
    public static class JsCallResult extends com.kwad.sdk.core.response.base.ResponseModel {
    }

    public interface Listener {
        void onPlayableState(JsCallResult result);
    }
}
