/* Stand-in for com.kwad.sdk.utils.location.SdkLocationInfo of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.utils.location;

public class SdkLocationInfo {
    public android.location.Location location;
}
