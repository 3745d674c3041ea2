/* Stand-in for com.kwad.sdk.core.response.helper.AdInfoHelper of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.core.response.helper;

public class AdInfoHelper {
    public static java.lang.String getDownloadUrl(java.lang.Object p0) { return null; }
}
