/* Stand-in for com.kwad.components.ad.reward.monitor.RewardWebViewInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.reward.monitor;

public class RewardWebViewInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public long durationMs;
    public java.lang.String event;
    public java.lang.String pageType;
    public java.lang.String sceneId;
    public java.lang.String source;
    public int status;
    public int timeType;
    public java.lang.String url;
}
