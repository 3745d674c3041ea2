/* Stand-in for com.kwad.sdk.utils.SystemUtil of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class SystemUtil {
    public static java.lang.String getProcessName(android.content.Context p0) { return null; }
    public static boolean isInMainProcess(android.content.Context p0) { return false; }
}
