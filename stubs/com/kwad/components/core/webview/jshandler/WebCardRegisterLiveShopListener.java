/* Stand-in for com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveShopListener {
    public static class AdLiveItemShopInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String price;
        public int status;
        public java.lang.String title;
        public java.lang.String url;
    }
}
