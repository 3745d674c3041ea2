/* Stand-in for com.kwad.sdk.common.DateUtils of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.common;

public class DateUtils {
    public static String today() { return null; }
}
