/* Stand-in for com.kwad.components.core.webview.jshandler.TextHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class TextHandler {
    public static class Counters extends com.kwad.sdk.core.response.base.ResponseModel {
        public int primaryValue;
        public int secondaryValue;
        public int tertiaryValue;
    }
    public static class TextData extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String text;
    }
}
