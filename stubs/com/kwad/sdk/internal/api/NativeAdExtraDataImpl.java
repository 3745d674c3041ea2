/* Stand-in for com.kwad.sdk.internal.api.NativeAdExtraDataImpl of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.internal.api;

public class NativeAdExtraDataImpl extends com.kwad.sdk.core.response.base.ResponseModel {
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
}
