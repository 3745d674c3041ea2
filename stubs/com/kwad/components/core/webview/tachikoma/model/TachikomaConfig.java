/* Stand-in for com.kwad.components.core.webview.tachikoma.model.TachikomaConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaConfig extends com.kwad.sdk.core.response.base.ResponseModel {
    public int version;
}
