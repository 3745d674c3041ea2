/* Stand-in for com.kwad.components.core.webview.bridge.model.WebViewStatusModel of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.bridge.model;

public class WebViewStatusModel extends com.kwad.sdk.core.response.base.ResponseModel {
    public int progress;
    public int status;
}
