/* Stand-in for the Kuaishou ad SDK's offline resource entry (outside code): the fields its parser and the offline loader use. */
package com.kwad.sdk.core.webview.resource.model;

public class WebViewResponseInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public String contentEncoding;
    public String filePath;
    public Headers headers = new Headers();
    public String host;
    public String mimeType;
    public ShareInfoParam shareInfo;
    public int status;
    public String url;

    public static class Headers {
        public String allowOrigin;
        public String allowMethods;
        public String allowHeaders;
    }
}
