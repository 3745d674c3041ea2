/* Stand-in for com.kwad.sdk.internal.api.SplashExtraDataImpl of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.internal.api;

public class SplashExtraDataImpl extends com.kwad.sdk.core.response.base.ResponseModel {
    public boolean disableRotate;
    public boolean disableShake;
    public boolean disableSlide;
}
