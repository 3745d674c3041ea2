/* Stand-in for com.kwad.sdk.core.config.item.StringConfigItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class StringConfigItem {
    public StringConfigItem(java.lang.String p0, java.lang.String p1) { }
}
