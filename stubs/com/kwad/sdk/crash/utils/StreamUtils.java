/* Stand-in for com.kwad.sdk.crash.utils.StreamUtils of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash.utils;

public class StreamUtils {
    public static java.lang.String readString(java.io.InputStreamReader p0) { return null; }
    public static java.lang.String readToString(java.io.InputStream p0) { return null; }
}
