/* Stand-in for com.kwad.components.core.webview.model.WebViewCardInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.model;

public class WebViewCardInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String cardData;
    public int cardType;
    public java.lang.String cardUrl;
    public java.lang.String extraData;
}
