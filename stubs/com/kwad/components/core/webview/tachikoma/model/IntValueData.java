/* Stand-in for the Kuaishou ad SDK's int answer model (outside code): the value a handler hands back to the page. */
package com.kwad.components.core.webview.tachikoma.model;

public class IntValueData extends com.kwad.sdk.core.response.base.ResponseModel {
    public int value;
}
