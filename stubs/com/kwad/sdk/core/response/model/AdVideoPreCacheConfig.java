/* Stand-in for com.kwad.sdk.core.response.model.AdVideoPreCacheConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class AdVideoPreCacheConfig extends com.kwad.sdk.core.response.base.ResponseModel {
    public int adVideoPreCacheSize;
    public boolean continueLoadingAll;
}
