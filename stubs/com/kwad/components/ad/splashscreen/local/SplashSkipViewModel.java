/* Stand-in for com.kwad.components.ad.splashscreen.local.SplashSkipViewModel of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.splashscreen.local;

public class SplashSkipViewModel extends com.kwad.sdk.core.response.base.ResponseModel {
    public int skipSecond;
}
