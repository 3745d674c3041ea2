/* Stand-in for com.kwad.components.core.webview.model.WebViewParams of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.model;

public class WebViewParams extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String params;
    public java.lang.String title;
    public java.lang.String url;
}
