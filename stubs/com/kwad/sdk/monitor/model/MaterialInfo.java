/* Stand-in for com.kwad.sdk.monitor.model.MaterialInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.monitor.model;

public class MaterialInfo {
    public static class ReflectInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String className;
        public java.lang.String fieldName;
        public java.lang.String methodName;
        public java.util.List nestedInfos;
        public java.util.List paramTypes;
        public java.lang.String returnType;
        public java.lang.String signature;
    }
}
