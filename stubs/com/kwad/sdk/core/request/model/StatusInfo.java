/* Stand-in for com.kwad.sdk.core.request.model.StatusInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.request.model;

public class StatusInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.util.List<com.kwad.sdk.core.request.model.AdRequestItem> adRequestItems;
    public com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public int primaryStatus;
    public int secondaryStatus;
    public com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo splashAdInfo;
    public static class NativeAdRequestInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }
    public static class NativeAdStyleControl extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean enableShake;
    }
    public static class SplashAdInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public int dailyShowCount;
        public com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl splashStyleControl;
    }
    public static class SplashStyleControl extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
    }
}
