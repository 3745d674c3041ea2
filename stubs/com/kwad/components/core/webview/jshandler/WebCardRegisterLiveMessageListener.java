/* Stand-in for com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveMessageListener {
    public static class AdLiveMessageInfoList extends com.kwad.sdk.core.response.base.ResponseModel {
        public static class AdLiveMessageItemInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        }
    }
}
