/* Stand-in for com.kwad.components.ad.feed.monitor.FeedErrorInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.feed.monitor;

public class FeedErrorInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public long errorType;
    public long feedType;
    public long materialType;
    public long width;
}
