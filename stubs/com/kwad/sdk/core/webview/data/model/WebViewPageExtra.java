/* Stand-in for com.kwad.sdk.core.webview.data.model.WebViewPageExtra of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.data.model;

public class WebViewPageExtra extends com.kwad.sdk.core.response.base.ResponseModel {
}
