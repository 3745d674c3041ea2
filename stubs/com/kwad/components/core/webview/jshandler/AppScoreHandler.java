/* Stand-in for com.kwad.components.core.webview.jshandler.AppScoreHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class AppScoreHandler {
}
