/* Stand-in for com.kwad.components.core.webview.jshandler.an.b_2 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler.an;

public class b_2 extends com.kwad.sdk.core.response.base.ResponseModel {
    public double Yt;
    public int status;
    public long totalBytes;
}
