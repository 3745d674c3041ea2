/* Stand-in for com.kwad.components.core.webview.tachikoma.model.TkDisplayModel of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.model;

public class TkDisplayModel extends com.kwad.sdk.core.response.base.ResponseModel {
    public long showDelay;
    public boolean showOnce;
    public int showTime;
    public boolean visible;
}
