/* Stand-in for com.kwad.components.ad.splashscreen.local.LocalSplashInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.splashscreen.local;

public class LocalSplashInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int showCount;
    public long showTime;
}
