/* Stand-in for com.kwad.components.core.request.model.StreamStatsReport of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.request.model;

public class StreamStatsReport {
    public static class StreamStatsInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int failCount;
        public int streamType;
        public int successCount;
        public int totalCount;
    }
}
