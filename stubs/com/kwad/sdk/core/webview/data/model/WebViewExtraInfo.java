/* Stand-in for com.kwad.sdk.core.webview.data.model.WebViewExtraInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.data.model;

public class WebViewExtraInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public com.kwad.sdk.core.webview.bridge.model.WebViewPageExtra pageExtra;
    public int pageType;
    public java.lang.String pageUrl;
}
