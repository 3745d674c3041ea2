/* Stand-in for com.kwad.sdk.core.webview.bridge.model.WebViewExtraInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.bridge.model;

public class WebViewExtraInfo extends com.kwad.sdk.core.response.base.ResponseModel {
}
