/* Stand-in for com.kwad.sdk.ui.util.StatusBarUtil of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.ui.util;

public class StatusBarUtil {
    public static int getStatusBarHeight(android.content.Context p0) { return 0; }
}
