/* Stand-in for com.kwad.sdk.core.config.item.BoolConfigItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class BoolConfigItem {
    public boolean getValue() { return false; }
    public BoolConfigItem(java.lang.String p0, boolean p1) { }
}
