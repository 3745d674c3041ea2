/* Stand-in for com.kwad.sdk.core.log.Logger2 of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.log;

public class Logger2 {
    public static void d(java.lang.String p0, java.lang.String p1) { }
    public static void debug(java.lang.String p0, java.lang.String p1) { }
    public static void e(java.lang.String p0, java.lang.String p1) { }
    public static void printStackTrace(java.io.UnsupportedEncodingException p0) { }
    public static void printStackTrace(java.lang.Exception p0) { }
    public static void printStackTraceOnly(java.io.IOException p0) { }
    public static void printStackTraceOnly(java.lang.Exception p0) { }
}
