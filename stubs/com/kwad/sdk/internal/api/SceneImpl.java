/* Stand-in for com.kwad.sdk.internal.api.SceneImpl of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.internal.api;

public class SceneImpl extends com.kwad.sdk.core.response.base.ResponseModel {
    public int action;
    public int adNum;
    public int adStyle;
    public java.lang.String backUrl;
    public java.lang.String bidResponse;
    public java.lang.String bidResponseV2;
    public java.lang.String comment;
    public long entryScene;
    public int height;
    public com.kwad.sdk.internal.api.AdLabelImpl mKsAdLabel;
    public com.kwad.sdk.internal.api.NativeAdExtraDataImpl nativeAdExtraData;
    public long posId;
    public java.lang.String promoteId;
    public int screenOrientation;
    public com.kwad.sdk.internal.api.SplashExtraDataImpl splashExtraData;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;
    public int getAdNum() { return adNum; }
    public int getAdStyle() { return adStyle; }
    public long getPosId() { return posId; }
}
