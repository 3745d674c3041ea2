/* Stand-in for com.kwad.sdk.core.adlog.AdLogReporter of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.adlog;

public class AdLogReporter {
    public static class AdLogItemHolder extends com.kwad.sdk.core.response.base.ResponseModel {
        public int code;
        public java.lang.String msg;
    }
}
