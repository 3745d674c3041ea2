/* Stand-in for com.kwad.components.core.webview.tachikoma.data.TkFlagData of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.tachikoma.data;

public class TkFlagData extends com.kwad.sdk.core.response.base.ResponseModel {
    public boolean flag;
}
