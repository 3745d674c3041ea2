/* Stand-in for com.kwad.sdk.core.config.item.ObjectConfigItem5 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class ObjectConfigItem5 {
    public ObjectConfigItem5(java.lang.String p0) { }
}
