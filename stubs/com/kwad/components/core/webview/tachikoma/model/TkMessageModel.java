/* Stand-in for com.kwad.components.core.webview.tachikoma.model.TkMessageModel of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class TkMessageModel extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String message;
}
