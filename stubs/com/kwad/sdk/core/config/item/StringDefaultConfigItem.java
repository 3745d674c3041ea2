/* Stand-in for com.kwad.sdk.core.config.item.StringDefaultConfigItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class StringDefaultConfigItem {
    public StringDefaultConfigItem(java.lang.String p0, java.lang.String p1) { }
}
