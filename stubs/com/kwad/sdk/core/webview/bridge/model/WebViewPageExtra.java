/* Stand-in for com.kwad.sdk.core.webview.bridge.model.WebViewPageExtra of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.bridge.model;

public class WebViewPageExtra extends com.kwad.sdk.core.response.base.ResponseModel {
    public int height;
    public int width;
    public double x;
    public double y;
}
