/* Stand-in for com.kwad.components.core.webview.bridge.apps.WebViewPackageInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.bridge.apps;

public class WebViewPackageInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String packageName;
    public java.lang.String url;
}
