/* Stand-in for com.kwad.sdk.core.config.item.ListConfigItem of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.config.item;

public class ListConfigItem {
    public ListConfigItem(java.lang.String p0, java.util.ArrayList<java.lang.Object> p1) { }
}
