/* Stand-in for com.kwad.sdk.core.config.item.LongConfigItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class LongConfigItem {
    public LongConfigItem(java.lang.String p0) { }
    public LongConfigItem(java.lang.String p0, long p1) { }
}
