/* Stand-in for com.kwad.sdk.scene.model.AdScene of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.scene.model;

public class AdScene extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.util.List apkInfos;
    public java.lang.String sceneId;
}
