/* Stand-in for com.kwad.sdk.scene.model.ApkInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.scene.model;

public class ApkInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String appDescription;
    public java.lang.String appIconUrl;
    public java.lang.String appName;
    public boolean enabled;
    public int loadType;
    public java.lang.String md5;
    public int packageType;
    public java.lang.String packageUrl;
    public java.lang.String version;
}
