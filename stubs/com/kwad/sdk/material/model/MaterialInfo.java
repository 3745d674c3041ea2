/* Stand-in for com.kwad.sdk.material.model.MaterialInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.material.model;

public class MaterialInfo {
    public static class MaterialExtraInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean enabled;
        public java.lang.String name;
        public java.util.List<com.kwad.sdk.monitor.model.MaterialInfo.ReflectInfo> reflectInfoList;
    }
}
