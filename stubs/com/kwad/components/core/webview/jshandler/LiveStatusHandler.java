/* Stand-in for com.kwad.components.core.webview.jshandler.LiveStatusHandler of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.webview.jshandler;

public class LiveStatusHandler {
    public static class LiveStatus extends com.kwad.sdk.core.response.base.ResponseModel {
        public int showLiveStatus;
        public int showLiveStyle;
    }
    public static class LiveStatusInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String displayLikeUserCount;
        public java.lang.String displayWatchingUserCount;
        public int likeUserCount;
        public long liveDuration;
        public int status;
        public long totalWatchingDuration;
        public int watchingUserCount;
    }
}
