/* Stand-in for com.kwad.components.core.webview.jshandler.MessageHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class MessageHandler {
}
