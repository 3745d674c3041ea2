/* Stand-in for com.kwad.sdk.info.model.SdkInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.info.model;

public class SdkInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String sdkName;
    public int sdkType;
    public java.lang.String sdkVersion;
}
