/* Stand-in for com.kwad.components.ad.feed.monitor.FeedWebViewInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.feed.monitor;

public class FeedWebViewInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public long durationMs;
    public java.lang.String event;
    public java.lang.String sceneId;
    public int timeType;
    public java.lang.String url;
}
