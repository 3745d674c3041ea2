/* Stand-in for com.kwad.components.core.webview.jshandler.PackageInfoHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class PackageInfoHandler {
    public static class PackageInfo2 extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String packageName;
    }
}
