/* Stand-in for com.kwad.components.core.webview.jshandler.DownloadProgressHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class DownloadProgressHandler {
    public static class JsProgressParams extends com.kwad.sdk.core.response.base.ResponseModel {
    }
    public static class JsStringParams extends com.kwad.sdk.core.response.base.ResponseModel {
    }
}
