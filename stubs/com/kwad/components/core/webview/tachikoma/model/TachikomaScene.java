/* Stand-in for com.kwad.components.core.webview.tachikoma.model.TachikomaScene of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaScene extends com.kwad.sdk.core.response.base.ResponseModel {
    public int scene;
}
