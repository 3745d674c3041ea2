/* Stand-in for com.kwad.components.core.webview.jshandler.PlayableStateHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class PlayableStateHandler {
    public static class JsCallResult extends com.kwad.sdk.core.response.base.ResponseModel {
    }
    public interface Listener {
    }
}
