/* Stand-in for com.kwad.sdk.crash.utils.IoUtils of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash.utils;

public class IoUtils {
    public static void closeQuietly(java.io.Closeable p0) { }
    public static void disconnect(java.net.HttpURLConnection p0) { }
}
