/* Stand-in for com.kwad.sdk.core.network.idc.IdcManager of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.network.idc;

public class IdcManager {
    public java.lang.String getHost(java.lang.String p0, Object p1) { return null; }
    public static com.kwad.sdk.core.network.idc.IdcManager getInstance() { return new IdcManager(); }
}
