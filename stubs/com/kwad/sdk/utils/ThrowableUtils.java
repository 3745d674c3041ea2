/* Stand-in for com.kwad.sdk.utils.ThrowableUtils of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class ThrowableUtils {
    public static String describe(java.lang.Exception p0) { return null; }
}
