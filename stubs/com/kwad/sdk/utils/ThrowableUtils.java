/* Stand-in for the Kuaishou ad SDK's throwable helper (outside code): the throwable's class and message. */
package com.kwad.sdk.utils;

public class ThrowableUtils {
    public static String describe(Exception e) {
        return e == null ? "" : e.getClass().getName() + ": " + e.getMessage();
    }
}
