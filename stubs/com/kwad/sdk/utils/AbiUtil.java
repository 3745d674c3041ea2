/* Stand-in for com.kwad.sdk.utils.AbiUtil of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class AbiUtil {
    public static boolean isArm64(android.content.Context p0) { return false; }
}
