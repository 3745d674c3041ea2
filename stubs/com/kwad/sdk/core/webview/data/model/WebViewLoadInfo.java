/* Stand-in for com.kwad.sdk.core.webview.data.model.WebViewLoadInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.data.model;

public class WebViewLoadInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int adStyle;
    public boolean cached;
    public long creativeId;
    public int errorCode;
    public com.kwad.sdk.core.webview.data.model.WebViewExtraInfo extraInfo;
    public boolean offline;
    public int pageType;
    public boolean preload;
    public int status;
    public int type;
    public java.lang.String url;
    public boolean visible;
}
