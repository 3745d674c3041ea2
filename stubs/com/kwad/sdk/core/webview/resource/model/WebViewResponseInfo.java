/* Stand-in for com.kwad.sdk.core.webview.resource.model.WebViewResponseInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.resource.model;

public class WebViewResponseInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String contentEncoding;
    public java.lang.String filePath;
    public Object headers;
    public java.lang.String host;
    public java.lang.String mimeType;
    public com.kwad.sdk.core.webview.resource.model.ShareInfoParam shareInfo;
    public int status;
    public java.lang.String url;
    public void parseJson(org.json.JSONObject p0) { }
}
