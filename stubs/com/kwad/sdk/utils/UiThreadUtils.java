/* Stand-in for com.kwad.sdk.utils.UiThreadUtils of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class UiThreadUtils {
    public static void postOnUiThread(com.kwad.sdk.utils.SafeTask p0) { }
    public static void runOnUiThreadDelay(com.kwad.sdk.utils.SafeTask p0, int p1) { }
}
