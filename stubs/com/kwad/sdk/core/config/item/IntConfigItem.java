/* Stand-in for com.kwad.sdk.core.config.item.IntConfigItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class IntConfigItem {
    public IntConfigItem(java.lang.String p0, int p1) { }
}
