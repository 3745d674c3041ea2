/* Stand-in for com.kwad.components.ad.fullscreen.model.FullscreenTimingInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.fullscreen.model;

public class FullscreenTimingInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public long delayMillis;
    public int showCount;
}
