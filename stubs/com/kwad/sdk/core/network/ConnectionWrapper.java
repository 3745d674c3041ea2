/* Stand-in for com.kwad.sdk.core.network.ConnectionWrapper of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.network;

public class ConnectionWrapper {
    public static void wrapHttpURLConnection(java.net.HttpURLConnection p0) { }
}
