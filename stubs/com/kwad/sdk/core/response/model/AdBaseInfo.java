/* Stand-in for com.kwad.sdk.core.response.model.AdBaseInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.model;

public class AdBaseInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public int adCount;
    public int adStyle;
    public boolean enableFeature;
    public long expireTime;
    public long posId;
    public int sceneType;
}
