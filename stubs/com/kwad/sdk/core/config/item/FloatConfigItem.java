/* Stand-in for com.kwad.sdk.core.config.item.FloatConfigItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class FloatConfigItem {
    public FloatConfigItem(java.lang.String p0, float p1) { }
}
