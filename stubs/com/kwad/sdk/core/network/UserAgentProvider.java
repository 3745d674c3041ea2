/* Stand-in for com.kwad.sdk.core.network.UserAgentProvider of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.network;

public class UserAgentProvider {
    public static void applyTo(java.net.HttpURLConnection p0) { }
    public static String getDefaultUserAgent() { return null; }
    public static java.lang.String getUserAgent() { return null; }
}
