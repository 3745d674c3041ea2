/* Stand-in for com.kwad.sdk.core.webview.JsBridgeContext of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.webview;

public class JsBridgeContext {
}
