/* Stand-in for com.kwad.components.core.webview.tachikoma.model.TachikomaField of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaField extends com.kwad.sdk.core.response.base.ResponseModel {
    public int fieldValue;
}
