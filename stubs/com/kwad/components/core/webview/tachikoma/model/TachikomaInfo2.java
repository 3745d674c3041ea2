/* Stand-in for com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo2 extends com.kwad.sdk.core.response.base.ResponseModel {
    public boolean enabled;
}
