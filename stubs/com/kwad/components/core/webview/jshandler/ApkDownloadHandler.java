/* Stand-in for com.kwad.components.core.webview.jshandler.ApkDownloadHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class ApkDownloadHandler {
    public static class JsApkInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String appName;
        public java.lang.String packageName;
    }
    public static class JsDownloadStatus extends com.kwad.sdk.core.response.base.ResponseModel {
        public int progress;
        public int status;
    }
}
