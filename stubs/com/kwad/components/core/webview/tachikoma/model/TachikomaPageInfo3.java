/* Stand-in for com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo3 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaPageInfo3 extends com.kwad.sdk.core.response.base.ResponseModel {
    public boolean hideTitleBar;
    public java.lang.String title;
    public java.lang.String url;
}
