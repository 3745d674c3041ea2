/* Stand-in for com.kwad.sdk.HostConfig of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk;

public class HostConfig {
    public static String getApiHost() { return null; }
}
