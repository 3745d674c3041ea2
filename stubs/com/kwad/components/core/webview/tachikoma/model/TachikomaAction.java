/* Stand-in for com.kwad.components.core.webview.tachikoma.model.TachikomaAction of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaAction extends com.kwad.sdk.core.response.base.ResponseModel {
    public int actionFlag;
    public java.lang.String actionParams;
    public int actionType;
    public java.lang.String actionUrl;
}
