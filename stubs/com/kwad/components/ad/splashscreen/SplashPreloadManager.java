/* Stand-in for com.kwad.components.ad.splashscreen.SplashPreloadManager of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {
    public static class PreLoadItem extends com.kwad.sdk.core.response.base.ResponseModel {
        public long cacheTime;
        public long expiredTime;
        public java.lang.String preloadId;
    }
}
