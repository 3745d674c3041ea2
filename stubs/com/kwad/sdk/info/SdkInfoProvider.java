/* Stand-in for com.kwad.sdk.info.SdkInfoProvider of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.info;

public class SdkInfoProvider {
}
