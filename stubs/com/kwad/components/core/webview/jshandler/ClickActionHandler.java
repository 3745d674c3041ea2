/* Stand-in for com.kwad.components.core.webview.jshandler.ClickActionHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class ClickActionHandler {
    public void fillClickLogParams(com.kwad.sdk.core.adlog.model.AdLogParams p0) { }
    public void handleClickAction(com.kwad.components.core.webview.jshandler.ClickActionHandler.ClickAction p0) { }
    public void reportAdClick(boolean p0, com.kwad.sdk.core.response.model.AdTemplate p1, org.json.JSONObject p2, com.kwad.sdk.core.adlog.model.AdLogParams p3) { }
    public ClickActionHandler(com.kwad.sdk.core.webview.JsBridgeContext p0) { }
    public static class ClickAction {
        public int getActionType() { return 0; }
        public java.lang.String getPayload() { return null; }
    }
}
