/* Stand-in for com.kwad.components.core.webview.tachikoma.model.WebStateInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class WebStateInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public boolean isLoaded;
    public boolean isVisible;
    public int pageStatus;
}
