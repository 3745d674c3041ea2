/* Stand-in for com.kwad.sdk.core.webview.resource.model.ShareInfoParam of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview.resource.model;

public class ShareInfoParam extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String shareDesc;
    public java.lang.String shareImage;
    public java.lang.String shareTitle;
    public java.lang.String shareUrl;
}
