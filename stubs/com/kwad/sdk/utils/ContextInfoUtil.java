/* Stand-in for com.kwad.sdk.utils.ContextInfoUtil of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils;

public class ContextInfoUtil {
    public static com.kwad.sdk.utils.location.SdkLocationInfo getSdkLocationInfo(android.content.Context p0) { return null; }
}
