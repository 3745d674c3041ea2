/* Stand-in for com.kwad.sdk.core.adlog.AdLog of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.adlog;

public class AdLog {
    public static class AdLogInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int reasonCode;
        public int sceneCode;
        public int sourceCode;
        public int statusCode;
        public int subTypeCode;
        public java.lang.String templateExtra;
        public java.lang.String templateId;
        public int typeCode;
    }
}
