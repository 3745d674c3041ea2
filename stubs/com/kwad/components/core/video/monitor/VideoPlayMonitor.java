/* Stand-in for com.kwad.components.core.video.monitor.VideoPlayMonitor of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.core.video.monitor;

public class VideoPlayMonitor {
    public static class VideoPlayInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public long creativeId;
        public long extraId;
        public long llsid;
        public long loadTime;
        public java.lang.String pageInfo;
        public long pauseTime;
        public long playTime;
        public int playType;
        public long videoDuration;
        public java.lang.String videoUrl;
    }
    public static class VideoPlayResult extends com.kwad.sdk.core.response.base.ResponseModel {
        public int code;
        public long creativeId;
        public java.lang.String extraData;
        public long llsid;
        public java.lang.String msg;
        public java.lang.String videoUrl;
        public long watchTime;
    }
}
