/* Stand-in for com.kwad.components.offline.api.core.network.IIdc of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.offline.api.core.network;

public interface IIdc {
    java.lang.String hostForAPI(java.lang.String p0);
}
