/* Stand-in for com.kwad.sdk.core.config.item.ObjectConfigItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class ObjectConfigItem {
    public ObjectConfigItem(java.lang.String p0, Object p1) { }
    public ObjectConfigItem(java.lang.String p0, java.lang.String p1, boolean p2) { }
    public static class ConfigItemInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public java.lang.String first;
        public java.lang.String second;
    }
}
