/* Stand-in for com.kwad.components.core.webview.tachikoma.model.WebErrorInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class WebErrorInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int errorCode;
    public java.lang.String errorReason;
    public int errorType;
    public java.lang.String errorUrl;
}
