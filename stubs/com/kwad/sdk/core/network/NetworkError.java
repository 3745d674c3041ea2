/* Stand-in for com.kwad.sdk.core.network.NetworkError of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.network;

public class NetworkError {
    public static com.kwad.sdk.core.network.NetworkError TIMEOUT;
    public int errorCode;
    public java.lang.String msg;
    public static com.kwad.sdk.core.network.NetworkError UNKNOWN;
}
