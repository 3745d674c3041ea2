/* Stand-in for com.kwad.sdk.monitor.material.MaterialInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.monitor.material;

public class MaterialInfo extends com.kwad.sdk.core.response.base.ResponseModel {
    public java.lang.String description;
    public boolean enabled;
    public com.kwad.sdk.material.model.MaterialInfo.MaterialExtraInfo extraInfo;
    public java.lang.String name;
    public com.kwad.sdk.monitor.material.MaterialInfo subInfo;
    public java.lang.String url;
}
